/*
 * Holds the styling for a login screen as a serializable value, grouping navigation bar, label,
 * image and text field themes with a background color string.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and a
 * decoded theme can leave any part unset.
 */
@Serializable
data class LoginAccountTheme(
    val navigationBar: NavigationBarTheme? = null,
    val forgotPassword: LabelTheme? = null,
    val backgroundColor: String? = null,
    val image: ImageTheme? = null,
    val logIn: LabelTheme? = null,
    val signUp: LabelTheme? = null,
    val textFields: TextFieldTheme? = null
)
