/*
 * Holds a serializable search bar layout item and turns its flat, mostly optional styling fields
 * into theme objects. It builds a text field theme for the enabled and disabled states, a
 * placeholder label theme, and padding. Null inputs fall back to fixed defaults.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.FontType
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "VSearchBar" identifies this class in encoded data, so renaming the Kotlin class
 * does not change the format. Every property has a default, so any of them may be absent from the
 * input.
 */
@Serializable
@SerialName("VSearchBar")
data class VSearchBar(
    val backgroundColor: ColorConfig? = null,
    val placeholder: String? = null,
    val placeholderTextColor: ColorConfig? = null,
    val placeholderFontSize: Float? = null,
    val placeholderFontStyle: FontType? = null,
    val topPad: Float = 0f,
    val leftPad: Float = 0f,
    val rightPad: Float = 0f,
    val bottomPad: Float = 0f,
    val borderColor: ColorConfig? = null,
    val borderRadius: Float? = 0f,
    val borderWidth: Float? = 0f,
    val borderTop: Boolean = false,
    val borderLeft: Boolean = false,
    val borderBottom: Boolean = false,
    val borderRight: Boolean = false,
    val borderInset: Float = 0f,
    val searchIconUrl: String? = "",
    val foregroundColor: ColorConfig? = null // text color
) : VLayoutItemAttributes() {
    /**
     * Builds the enabled and disabled states with identical contents. The text color comes from
     * foregroundColor and stays null when that is absent. Padding is empty and there is no border.
     * The placeholder style is duplicated here and in generatePlaceHolderTheme, so a change to it
     * must be made in all three copies.
     */
    fun generateEditTextField(): TextFieldTheme {
        return TextFieldTheme(
            enabled = TextFieldTheme(
                textStyle = TextStyle(textColor = foregroundColor?.color),
                placeholder = LabelTheme(textStyle = TextStyle(
                    placeholderFontStyle?.name ?: "light",
                    placeholderFontSize?.toInt() ?: 0,
                    placeholderTextColor?.color ?: "#000000",
                    false,
                    null,
                    1f,
                    null,
                    placeholderTextColor?.color ?: "#000000"
                )),
                padding = Padding.empty,
                borderStyle = null,
            ),
            disabled = TextFieldTheme(
                textStyle = TextStyle(textColor = foregroundColor?.color),
                placeholder = LabelTheme(textStyle = TextStyle(
                    placeholderFontStyle?.name ?: "light",
                    placeholderFontSize?.toInt() ?: 0,
                    placeholderTextColor?.color ?: "#000000",
                    false,
                    null,
                    1f,
                    null,
                    placeholderTextColor?.color ?: "#000000"
                )),
                padding = Padding.empty,
                borderStyle = null,
            )
        )
    }

    /**
     * Uses the same placeholder text style as the text field. The font name comes from the enum's
     * name, or "light" when none is set. A null color becomes "#000000", and the size is
     * truncated, so 14.7f becomes 14 and null becomes 0. Unlike the text field, this theme uses an
     * empty BorderStyle and a fixed background string.
     */
    fun generatePlaceHolderTheme(): LabelTheme {
        return LabelTheme(textStyle = TextStyle(
            placeholderFontStyle?.name ?: "light",
            placeholderFontSize?.toInt() ?: 0,
            placeholderTextColor?.color ?: "#000000",
            false,
            null,
            1f,
            null,
            placeholderTextColor?.color ?: "#000000"
        ),
            padding = Padding.empty,
            borderStyle = BorderStyle.empty, backgroundColor = "#00FFFFFF")
    }

    /**
     * Float.toInt truncates toward zero, so 8.9f becomes 8 and -1.5f becomes -1. NaN becomes 0,
     * and values beyond the Int range clamp to the Int limits.
     */
    fun getPadding(): Padding {
        return Padding(
            top = topPad.toInt(),
            bottom = bottomPad.toInt(),
            left = leftPad.toInt(),
            right = rightPad.toInt()
        )
    }

}
