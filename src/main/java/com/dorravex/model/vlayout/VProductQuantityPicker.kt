/*
 * Holds the optional styling settings of a quantity picker's call-to-action button and turns them
 * into a centered LabelTheme. Every property defaults to null, so absent fields still deserialize,
 * and generateCtaButtonLabelTheme fills each gap with a fixed fallback.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

@Serializable
data class VProductQuantityPicker(
    val backgroundColor: ColorConfig? = null,
    val ctaLink: LinkConfig? = null,
    val ctaButtonBackgroundColor: ColorConfig? = null,
    val ctaButtonBorderColor: ColorConfig? = null,
    val ctaButtonBorderWidth: Int? = null,
    val ctaButtonCornerRadius: Int? = null,
    val ctaButtonFontColor: ColorConfig? = null,
    val ctaButtonFontSize: Int? = null,
    val ctaButtonFontType: String? = null,
    val ctaButtonTitle: String? = null,
) : BaseQuantityPickerView() {

    /**
     * Builds a new theme on each call; ctaLink and ctaButtonTitle are not read here.
     */
    fun generateCtaButtonLabelTheme(): LabelTheme {
        val padding = Padding(8, 0, 8, 0)
        // Width and radius fall back to 0; a null ColorConfig or a null color inside it yields
        // "#000000".
        val border = BorderStyle(
            width = ctaButtonBorderWidth ?: 0,
            color = ctaButtonBorderColor?.color ?: "#000000",
            cornerRadius = ctaButtonCornerRadius ?: 0,
        )
        // Unlike the border and background colors, textColor stays null when unset; size falls
        // back to 0, style to "regular".
        val text = TextStyle(
            fontSize = ctaButtonFontSize ?: 0,
            textColor = ctaButtonFontColor?.color,
            fontStyle = ctaButtonFontType ?: "regular",
        )

        // Background falls back to "#FFFFFF" when no button background is set.
        return LabelTheme(
            textAlignment = LabelAlignment.Center,
            textStyle = text,
            padding = padding,
            borderStyle = border,
            backgroundColor = ctaButtonBackgroundColor?.color ?: "#FFFFFF",
        )
    }

}
