/*
 * Holds the decoded settings of a blog post carousel item, read from the JSON keys named in each
 * SerialName. The two theme builders turn the optional font fields into label themes, filling gaps
 * with "regular" type, size 12 and black text. Both themes also use a white background with empty
 * border and padding. The measure methods size each card from the screen width alone.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the numberOfPosts key is absent, decoding keeps the default Int.MAX_VALUE rather than null.
 */
@Serializable
data class VBlogPostCarousel(
    @SerialName("blogCategory")
    val blogCategory: String? = null,
    @SerialName("numberOfPosts")
    val numberOfPosts: Int = Int.MAX_VALUE,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("descriptionFontColor")
    val descriptionFontColor: ColorConfig? = null,
    @SerialName("descriptionFontType")
    val descriptionFontType: String? = null,
    @SerialName("descriptionFontSize")
    val descriptionFontSize: Int? = null,
) : VLayoutItemAttributes() {
    fun generateDescriptionLabelTheme(): LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                descriptionFontType ?: "regular",
                descriptionFontSize ?: 12,
                descriptionFontColor?.color
                    ?: "#000000",
                false,
                null,
                null,
                null,
                null
            ),
            borderStyle = BorderStyle.empty,
            padding = Padding.empty,
            backgroundColor = "#FFFFFF",
        )
    }

    /**
     * Uses the same fallbacks as the description theme and differs only in reading the title
     * fields.
     */
    fun generateTitleLabelTheme(): LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                titleFontType ?: "regular",
                titleFontSize ?: 12,
                titleFontColor?.color
                    ?: "#000000",
                false,
                null,
                null,
                null,
                null
            ),
            borderStyle = BorderStyle.empty,
            padding = Padding.empty,
            backgroundColor = "#FFFFFF",
        )
    }

    /**
     * The width is 85 percent of the screen width, so a 400 dp screen gives 340.0f.
     */
    fun measureWidth(screenWidthDp: Int): Float {
        return screenWidthDp * 0.85f
    }

    /**
     * Height is derived from the card width, not the screen height: 400 dp with multiplier 0.5
     * gives 340 × 0.5 = 170.0f.
     */
    fun measureHeight(screenWidthDp: Int, heightMultiplier: Float): Float {
        return measureWidth(screenWidthDp) * heightMultiplier
    }
}
