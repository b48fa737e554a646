/*
 * Image and label styling for one bundle cell state.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "image" key yields ImageTheme.empty; the "label" key fills title, else it stays null.
 */
@Serializable
data class BundleCellItemTheme(
    @SerialName("image")
    val image: ImageTheme = ImageTheme.empty,
    @SerialName("label")
    val title: LabelTheme? = null
)
