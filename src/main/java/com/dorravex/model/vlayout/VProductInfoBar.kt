/*
 * Describes a serializable product info bar and turns its optional font, colour and label settings
 * into LabelTheme objects for the price, original-price, percentage-off, preview and sold-out
 * labels. Each builder falls back to the "regular" font style, size 12 and black text when the
 * matching setting is null. The percentageOff and comingSoonTag properties replace the generated
 * theme whenever they are set. The builders only read the properties, so they can be called in any
 * order.
 */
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
        // When no percentageOff theme is configured, the original-price theme is reused, taking
        // the same sale colour and strikethrough choice.
        return percentageOff ?: generateOriginalPriceLabelTheme(saleColor, showStrikeThrough)
    }

    fun generatePreviewLabelTheme(): LabelTheme {
        return comingSoonTag ?: LabelTheme(
            textStyle = TextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = priceFontColor?.color ?: "#000000",
                textKerning = 1f
            )
        )
    }

    fun generateOriginalPriceLabelTheme(
        saleColor : String?,
        showStrikeThrough: Boolean
    ) : LabelTheme {
        // This local shadows the class's Int padding property, so the right padding of 8 applies
        // whatever that property holds.
        val padding: Padding = Padding(
            right = 8
        )
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = saleColor ?: priceFontColor?.color ?: "#000000",
                textDecoration = if (showStrikeThrough) "strikethrough" else null,
                textKerning = 1f
            ),
            padding = padding
        )
    }

    /**
     * Unlike the other builders, this one sets no textKerning.
     */
    fun generatePriceLabelTheme(isOnSale : Boolean) : LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                // The sale colour has no fallback; the regular price colour falls back to black.
                textColor = if (isOnSale) discountedPriceFontColor?.color else priceFontColor?.color ?: "#000000",
            )
        )
    }

    /**
     * Same style as the preview fallback, but a configured comingSoonTag never replaces it.
     */
    fun generateSoldOutLabelTheme() : LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = priceFontColor?.color ?: "#000000",
                textKerning = 1f
            )
        )
    }
}
