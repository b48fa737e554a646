/*
 * Holds one product tag's serializable data (key, image theme and title), each null when absent.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

@Serializable
data class VProductTagData(
    val key: String? = null,
    val image: ImageTheme? = null,
    val title: String? = null
)
