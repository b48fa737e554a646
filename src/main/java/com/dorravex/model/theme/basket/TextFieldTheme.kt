/*
 * Models a serializable text field theme whose enabled and disabled fields nest further themes of
 * the same type, and builds a label theme for error messages.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a theme decodes when only some keys are present.
 */
@Serializable
data class TextFieldTheme(
    val enabled: TextFieldTheme? = null,
    val disabled: TextFieldTheme? = null,
    val placeholder: LabelTheme? = null,
    val backgroundColor: String? = null,
    val textStyle: TextStyle? = null,
    val padding: Padding? = null,
    val borderStyle: BorderStyle? = null,
    val errorColor: String? = null,
    val errorTextStyle: TextStyle? = null,
    val errorText: LabelTheme? = null,
    val textAlignment: LabelAlignment? = null,
    val margin: Padding? = null
) {
    /**
     * Picks errorTextStyle first, then textStyle recoloured to errorColor or "#FF0000", then a
     * fixed size-10 style; margin is always bottom 10.
     */
    fun generateErrorTheme(): LabelTheme {
        return LabelTheme(
            textStyle = errorTextStyle ?: textStyle?.copy(
                textColor = errorColor ?: "#FF0000"
            ) ?: TextStyle(
                "regular", 10, "#FF0000", false, null, null, null, null
            ),
            margin = Padding(
                bottom = 10
            ),
            backgroundColor = backgroundColor ?: "#00FFFFFF"
        )
    }
}
