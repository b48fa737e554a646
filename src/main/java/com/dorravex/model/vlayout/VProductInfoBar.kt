package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

@Serializable
data class VProductInfoBar(
    val hideProductButtons: Boolean? = null,
    val backgroundColor: ColorConfig? = null,
    val priceFontType: String? = null,
    val priceFontSize: Float? = null,
    val priceFontColor: ColorConfig? = null,
    val padding: Int = 0,
    val displayPercentageOff: Boolean = false,
    val percentageOff: LabelTheme? = null,
    val discountedPriceFontColor: ColorConfig? = null,
    val hideWishlistButton: Boolean? = null,
    val textAlignment: Alignment? = null,
    val comingSoonTag: LabelTheme? = null
): VLayoutItemAttributes() {
    fun generatePercentageOffLabelTheme(
        saleColor : String?,
        showStrikeThrough: Boolean
    ): LabelTheme {
        // A configured percentageOff theme is returned as is, ignoring saleColor and
        // showStrikeThrough.
        return percentageOff ?: generateOriginalPriceLabelTheme(saleColor, showStrikeThrough)
    }

    fun generatePreviewLabelTheme(): LabelTheme {
        // A configured comingSoonTag replaces the whole generated theme, not just the fields it
        // sets.
        return comingSoonTag ?: LabelTheme(
            style = TextStyle(
                fontType = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                color = priceFontColor?.color ?: "#000000"
            ),
            letterSpacing = 1
        )
    }

    fun generateOriginalPriceLabelTheme(
        saleColor : String?,
        showStrikeThrough: Boolean
    ) : LabelTheme {
        // This local Padding shadows the Int `padding` property, so the bar's configured padding
        // never reaches this label.
        val padding: Padding = Padding(
            end = 8
        )
        // Colour precedence is saleColor, then priceFontColor, then black. The font size is
        // truncated, not rounded: 12.9 becomes 12.
        return LabelTheme(
            style = TextStyle(
                fontType = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                color = saleColor ?: priceFontColor?.color ?: "#000000",
                decoration = if (showStrikeThrough) "strikethrough" else null
            ),
            padding = padding,
            letterSpacing = 1
        )
    }

    fun generatePriceLabelTheme(isOnSale : Boolean) : LabelTheme {
        return LabelTheme(
            style = TextStyle(
                fontType = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                // The sale colour has no fallback; the regular price colour falls back to black.
                color = if (isOnSale) discountedPriceFontColor?.color else priceFontColor?.color ?: "#000000",
            )
        )
    }

    /**
     * This matches the preview fallback but never consults comingSoonTag.
     */
    fun generateSoldOutLabelTheme() : LabelTheme {
        return LabelTheme(
            style = TextStyle(
                fontType = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                color = priceFontColor?.color ?: "#000000"
            ),
            letterSpacing = 1
        )
    }
}
