/*
 * Holds the styling settings for a product's price bar, decoded from JSON whose keys match the
 * property names, and turns them into single-line LabelTheme values for the price text. Both
 * builders fall back in the same way: alignment becomes Start, font style becomes "regular" and
 * size becomes 12 when the chosen field is null. generateOriginalLabelTheme picks its font fields
 * by displayPercentageOff, while generatePriceLabelTheme picks them by the isOnSale flag the
 * caller passes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes, with padding at 0
 * and displayPercentageOff at false.
 */
@Serializable
public data class VProductPriceBar(
    @SerialName("textAlignment")
    public val textAlignment: Alignment? = null,
    @SerialName("backgroundColor")
    public val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    public val padding: Int = 0,
    @SerialName("priceFontColor")
    public val priceFontColor: ColorConfig? = null,
    @SerialName("priceFontType")
    public val priceFontType: String? = null,
    @SerialName("priceFontSize")
    public val priceFontSize: Float? = null,
    @SerialName("onSalePriceFontColor")
    public val onSalePriceFontColor: ColorConfig? = null,
    @SerialName("onSalePriceFontType")
    public val onSalePriceFontType: String? = null,
    @SerialName("onSalePriceFontSize")
    public val onSalePriceFontSize: Float? = null,
    @SerialName("originalPriceFontType")
    public val originalPriceFontType: String? = null,
    @SerialName("originalPriceFontSize")
    public val originalPriceFontSize: Float? = null,
    @SerialName("originalPriceFontColor")
    public val originalPriceFontColor: ColorConfig? = null,
    @SerialName("percentageFontColor")
    public val percentageFontColor: ColorConfig? = null,
    @SerialName("percentageFontType")
    public val percentageFontType: String? = null,
    @SerialName("percentageFontSize")
    public val percentageFontSize: Float? = null,
    @SerialName("displayPercentageOff")
    public val displayPercentageOff: Boolean = false,
    @SerialName("soldOutPrice")
    public val soldOutPrice: LabelTheme? = null,
) : VLayoutItemAttributes() {

    // Builds the struck-through label; the decoration stays "strikethrough" even when
    // displayPercentageOff switches the font fields to the percentage group.
    public fun generateOriginalLabelTheme(): LabelTheme = LabelTheme(
        textAlignment = textAlignment?.toLabelAlignment() ?: LabelAlignment.Start,
        textStyle = TextStyle(
            fontStyle = with(displayPercentageOff) {
                // Each field falls back on its own: a null percentageFontType gives "regular" even
                // when originalPriceFontType is set.
                if (this) percentageFontType ?: "regular"
                else originalPriceFontType ?: "regular"
            },
            fontSize = with(displayPercentageOff) {
                if (this) {
                    // toInt truncates toward zero, so 13.7f gives 13; a null size in the chosen
                    // group gives 12.
                    percentageFontSize?.toInt()
                } else {
                    originalPriceFontSize?.toInt()
                }
            } ?: 12,
            textColor = with(displayPercentageOff) {
                // The color has no default, so it stays null when the chosen group has none.
                if (this) percentageFontColor?.color else originalPriceFontColor?.color
            },
            textDecoration = "strikethrough",
        ),
        numberOfLines = 1,
    )

    // Unlike the original-price label, this one sets no text decoration.
    public fun generatePriceLabelTheme(isOnSale: Boolean): LabelTheme = LabelTheme(
        textAlignment = textAlignment?.toLabelAlignment() ?: LabelAlignment.Start,
        textStyle = TextStyle(
            fontStyle = with(isOnSale) {
                if (this) onSalePriceFontType ?: "regular"
                else priceFontType ?: "regular"
            },
            fontSize = with(isOnSale) {
                if (this) {
                    onSalePriceFontSize?.toInt()
                } else {
                    priceFontSize?.toInt()
                }
            } ?: 12,
            textColor = with(isOnSale) {
                // Neither color group falls back to the other, so an on-sale price with no
                // onSalePriceFontColor gets a null color.
                if (this) onSalePriceFontColor?.color else priceFontColor?.color
            },
        ),
        numberOfLines = 1,
    )
}
