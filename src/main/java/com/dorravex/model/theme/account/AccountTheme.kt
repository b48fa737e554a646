/*
 * Holds the theming for an account screen as a kotlinx.serialization model, grouping nested themes
 * for the navigation bar, labels, list, header, footer, logged-out profile and account info. Every
 * property has a default, so a serialized form that omits any key still decodes.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.login.LoggedOutProfile
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys become null, except the two flags, which become false. hideImageOnSignup is
 * nullable with a false default, so only an explicit null yields null. fullBleed is non-nullable
 * and cannot hold null.
 */
@Serializable
data class AccountTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("list")
    val list: ListTheme? = null,
    @SerialName("logout")
    val logout: LabelTheme? = null,
    @SerialName("delete")
    val delete: LabelTheme? = null,
    @SerialName("footer")
    val footer: AccountThemeFooter? = null,
    @SerialName("header")
    val header: AccountThemeHeader? = null,
    @SerialName("linkHeader")
    val linkHeader: ProfileLinkHeader? = null,
    @SerialName("loggedOutProfile")
    val loggedOutProfile: LoggedOutProfile? = null,
    @SerialName("hideImageOnSignup")
    val hideImageOnSignup: Boolean? = false,
    @SerialName("profileLinkNavigationBar")
    val profileLinkNavigationBar: NavigationBarTheme? = null,
    @SerialName("fullBleed")
    val fullBleed: Boolean = false,
    @SerialName("postSignUpDestination")
    val postSignUpDestination: LinkConfig? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("accountInfo")
    val accountInfo: AccountInfoTheme? = null,
    @SerialName("listSeparator")
    val listSeparator: ListSeparatorTheme? = null
)
