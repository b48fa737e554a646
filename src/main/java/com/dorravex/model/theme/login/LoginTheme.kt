/*
 * Holds the optional, serializable theme settings for the login screen and turns them into
 * concrete themes for text fields, hint labels and tab buttons. Every property has a default, so
 * keys missing from the serialized data become null, or true for useIconInTextField. The methods
 * only read these properties and fall back to built-in styles when a property is absent, so they
 * can be called in any order and as often as needed.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.config.CellSizeOverride
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.CheckboxTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginTheme(
    val navigationBar: NavigationBarTheme? = null,
    val closeButton: LabelTheme? = null,
    val logo: ImageTheme? = null,
    val loginButton: LabelTheme? = null,
    val signupButton: LabelTheme? = null,
    val cancelButton: LabelTheme? = null,
    val textFieldTheme: TextFieldTheme? = null,
    val forgotPasswordButton: LabelTheme? = null,
    val loginLogoSize: CellSizeOverride? = null,
    val modalCloseSize: CellSizeOverride? = null,
    val placeholderStyle: LabelTheme? = null,
    val loginLogoPadding: Padding? = null,
    val textfieldStyle: LabelTheme? = null,
    val legalLabelStyle: LabelTheme? = null,
    val enabledTextfields: EnabledTextFields? = null,
    val guestButton: LabelTheme? = null,
    val selectedButton: LabelTheme? = null,
    val unselectedButton: LabelTheme? = null,
    val sso: SsoTheme? = null,
    val useIconInTextField: Boolean = true,
    val checkboxListTheme:List<CheckboxTheme>? = null,
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("formBackgroundColor")
    val formBackgroundColor: String? = null,
    val subtitleText: LabelTheme? = null,
    val headerText: LabelTheme? = null,
    val bodyText: LabelTheme? = null,
) {
    /**
     * Default tab button theme, used when no selected or unselected button theme is provided
     */
    fun defaultTabButtonTheme(isClick: Boolean): LabelTheme {
        // The text colour and the fill colour both depend on isClick, so the selected and
        // unselected tabs look different.
        val textColor = if(isClick) "#414141" else "#B0B0B0"
        // This value is used for the border colour, and the same two colours appear again for the
        // background below, so each state's border matches its fill.
        val backgroundColor = if(isClick) "#FFFFFF" else "#00FFFFFF"

        return LabelTheme(
            textStyle = TextStyle(
                textColor = textColor,
                textDecoration = "underline",
                fontSize = 16,
                fontStyle = "regular"
            ),
            textAlignment = LabelAlignment.Center,
            padding = Padding(left = 24, right = 24, top = 8, bottom = 8),
            borderStyle = BorderStyle(
                cornerRadius = 8,
                width = 1,
                color = backgroundColor
            ),
            backgroundColor = if(isClick) "#FFFFFF" else "#00FFFFFF"
        )
    }

    /**
     * When no enabledTextfields are configured, a default-constructed EnabledTextFields is
     * returned instead, so callers never have to handle null. A new instance is created on each
     * read.
     */
    val actualEnabledTextfields: EnabledTextFields
        get() = enabledTextfields ?: EnabledTextFields()

    /**
     * Both sub-themes are built the same way from textfieldStyle. When useIconInTextField is
     * false, only the horizontal padding is replaced, so left 24, right 24, top 8, bottom 8
     * becomes 8, 8, 8, 8. If textfieldStyle is null, every field is null.
     */
    fun generateTextFieldTheme(): TextFieldTheme {
        val shoppingEmptySearchTheme = TextFieldTheme(
            backgroundColor = textfieldStyle?.backgroundColor,
            textStyle = textfieldStyle?.textStyle,
            padding = if (this.useIconInTextField) textfieldStyle?.padding
                    else textfieldStyle?.padding?.copy(left = 8, right = 8),
            borderStyle = textfieldStyle?.borderStyle,
            textAlignment = textfieldStyle?.textAlignment
        )
        val expandedTheme = TextFieldTheme(
            backgroundColor = textfieldStyle?.backgroundColor,
            textStyle = textfieldStyle?.textStyle,
            padding = if (this.useIconInTextField) textfieldStyle?.padding
                    else textfieldStyle?.padding?.copy(left = 8, right = 8),
            borderStyle = textfieldStyle?.borderStyle,
            textAlignment = textfieldStyle?.textAlignment
        )

        // The two themes are passed by position, so their order must match TextFieldTheme's
        // parameter order.
        return TextFieldTheme(
            shoppingEmptySearchTheme,
            expandedTheme
        )
    }

    /**
     * Unlike generateTextFieldTheme, this keeps textfieldStyle's padding whatever
     * useIconInTextField is, and it builds only one sub-theme.
     */
    fun generateEulerTextFieldTheme():TextFieldTheme {
        // This border is only used when textfieldStyle or its borderStyle is missing.
        val defaultBorderStyle = BorderStyle(cornerRadius = 0, color = "#000000", width = 1)

        val emailTheme = TextFieldTheme(
            backgroundColor = textfieldStyle?.backgroundColor,
            textStyle = textfieldStyle?.textStyle,
            padding = textfieldStyle?.padding,
            // Without a configured border, the default border is nested as the second argument
            borderStyle = textfieldStyle?.borderStyle ?: BorderStyle(null, defaultBorderStyle),
            textAlignment = textfieldStyle?.textAlignment,
        )
        return TextFieldTheme(
            emailTheme,
        )

    }

    fun generateHintLabelTheme(): LabelTheme {
        // A configured placeholderStyle is returned unchanged. Otherwise a start-aligned, 14-point
        // regular fallback is built on each call.
        val hintTheme = placeholderStyle ?: LabelTheme(
            textStyle = TextStyle(
                textColor = "#999999",
                                fontSize = 14,
                fontStyle = "regular"
            ),
            textAlignment = LabelAlignment.Start
        )
        return hintTheme
    }

    fun generateTabButtonTheme(isClick: Boolean): LabelTheme {
        // Each state falls back on its own, so configuring only selectedButton still gives the
        // default style for unselected tabs.
        return if(isClick) selectedButton ?: defaultTabButtonTheme(true)
        else unselectedButton ?: defaultTabButtonTheme(false)
    }
}
