/*
 * Pairs an optional image theme and title theme, decoded with kotlinx.serialization.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let either key be left out of the input.
 */
@Serializable
data class ExpandingProductItem(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null
)
