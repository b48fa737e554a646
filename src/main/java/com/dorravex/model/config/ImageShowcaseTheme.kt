/*
 * Styles an image showcase: its close button, its list and its background color.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key may be absent and then decodes as null.
 */
@Serializable
data class ImageShowcaseTheme(
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
    @SerialName("list")
    val list: ListTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null
)
