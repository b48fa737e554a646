/*
 * Holds optional padding plus title and count label themes for serialization; any key missing from
 * the input decodes to null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleThemeTitleBar(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("count")
    val count: LabelTheme? = null
)
