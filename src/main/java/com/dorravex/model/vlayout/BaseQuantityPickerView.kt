/*
 * Holds optional, serializable style settings for the two parts of a quantity picker, the control
 * and the quantity display, and turns each group into a LabelTheme. Unset values are filled with
 * fixed defaults, so callers get a full theme even when every field is null.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseQuantityPickerView(
    val controlBorderColor: ColorConfig? = null,
    val controlBorderWidth: Int? = null,
    val controlCornerRadius: Int? = null,
    val controlFontColor: ColorConfig? = null,
    val controlBackgroundColor: ColorConfig? = null,
    val controlFontSize: Int? = null,
    val controlFontType: String? = null,
    val quantityFontColor: ColorConfig? = null,
    val quantityBackgroundColor: ColorConfig? = null,
    val quantityFontSize: Int? = null,
    val quantityFontType: String? = null,
) : VLayoutItemAttributes() {
    /**
     * Builds the control's theme. Background falls back to #FFFFFF, font style to regular and font
     * size to 0 when unset. A null controlFontColor is not given a default, so textColor stays
     * null.
     */
    fun generatePickerLabelTheme(): LabelTheme {
        return LabelTheme(
            backgroundColor = controlBackgroundColor?.color ?: "#FFFFFF",
            textStyle =
            TextStyle(
                fontStyle = controlFontType ?: "regular",
                fontSize = controlFontSize ?: 0,
                textColor = controlFontColor?.color,
            ),
            padding =
            Padding(
                0,
                8,
                0,
                8,
            ),
        )
    }

    /**
     * Works like generatePickerLabelTheme but reads the quantity fields. Only the background
     * fallback differs, #00FFFFFF instead of #FFFFFF, and the padding is the same fixed Padding(0,
     * 8, 0, 8).
     */
    fun generateQuantityLabelTheme(): LabelTheme {
        return LabelTheme(
            backgroundColor = quantityBackgroundColor?.color ?: "#00FFFFFF",
            textStyle =
            TextStyle(
                fontStyle = quantityFontType ?: "regular",
                fontSize = quantityFontSize ?: 0,
                textColor = quantityFontColor?.color,
            ),
            padding =
            Padding(
                0,
                8,
                0,
                8,
            ),
        )
    }
}
