/*
 * Holds the serialized settings of an expanding list of links in a vertical layout and turns its
 * title settings into label themes. Both builder methods read the same title fields with the same
 * fallbacks, so the two labels look alike only while those defaults are edited together.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is read from the JSON key of the same name. Every field except padding is nullable
 * and defaults to null; padding defaults to 0 and is used as both the left and the right inset.
 */
@Serializable
public data class VExpandingLinkList(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("titleCapitalised")
    val titleCapitalised: Boolean? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("useArrowImage")
    val useArrowImage: Boolean? = null,
    @SerialName("separatorColor")
    val separatorColor: ColorConfig? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("webUrl")
    val webUrl: String? = null,
    @SerialName("links")
    val links: List<LinkConfig>? = null,
    @SerialName("bodyFontSize")
    val bodyFontSize: Int? = null,
    @SerialName("bodyFontColor")
    val bodyFontColor: ColorConfig? = null,
    @SerialName("bodyFontType")
    val bodyFontType: String? = null,
    @SerialName("bodyCapitalised")
    val bodyCapitalised: Boolean? = null,
) : VLayoutItemAttributes() {
    /**
     * Adds a fixed bottom gap of 16. For padding 8 the result is left 8, right 8, bottom 16. With
     * no title settings the text is regular, size 12, not capitalised, with a null color.
     */
    public fun generateExpandLabel(): LabelTheme {
        return LabelTheme(
            padding = Padding(left = padding, right = padding, bottom = 16),
            textStyle = TextStyle(
                fontStyle = titleFontType ?: "regular",
                fontSize = titleFontSize ?: 12,
                textColor = titleFontColor?.color,
                capitalise = titleCapitalised ?: false
            )
        )
    }

    /**
     * Uses the same text style as generateExpandLabel but pads only the sides, with no bottom gap,
     * so padding 8 gives left 8 and right 8.
     */
    public fun generateTitleLabel(): LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = titleFontType ?: "regular",
                fontSize = titleFontSize ?: 12,
                textColor = titleFontColor?.color,
                capitalise = titleCapitalised ?: false
            ), padding = Padding(left = padding, right = padding)
        )
    }
}
