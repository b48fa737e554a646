/*
 * Groups nullable theme objects, a padding number and a logo into one serializable record whose
 * SerialName keys equal the property names.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes to null and callers must handle null for
 * each entry, including the Int topPadding.
 */
@Serializable
data class LoggedOutProfile(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("signup")
    val signup: LabelTheme? = null,
    @SerialName("login")
    val login: LabelTheme? = null,
    @SerialName("forgotPassword")
    val forgotPassword: LabelTheme? = null,
    @SerialName("topPadding")
    val topPadding: Int? = null,
    @SerialName("loginPrompt")
    val loginPrompt: LabelTheme? = null,
    @SerialName("navLogo")
    val navLogo: NavigationLogo? = null,
    @SerialName("continueAsGuest")
    val continueAsGuest: LabelTheme? = null
)
