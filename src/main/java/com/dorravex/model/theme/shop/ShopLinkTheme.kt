/*
 * Describes the styling of a shop link cell as a kotlinx.serialization data class, read from keys
 * that match its property names.
 */
package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key missing from the input decodes to zero spacing,
 * Padding.empty, or null.
 */
@Serializable
public data class ShopLinkTheme(
    @SerialName("cellSpacing")
    val cellSpacing: Int = 0,
    @SerialName("heightMultiplier")
    val heightMultiplier: Float? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("height")
    val height: Float? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
)
