/*
 * Serializable corner tag combining optional image, label, alignment, tag and visibility
 * condition, each null when absent.
 */
package com.dorravex.model.theme.product

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CornerTag (
    val visibilityCondition: String? = null,
    @SerialName("image")
    val imageConfig: ImageTheme? = null,
    val label: LabelTheme? = null,
    val alignment: String? = null,
    val tag: String? = null
)
