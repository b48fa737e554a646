package account

import app.menu2.MenuItem2
import app.menu2.ProfileEntry

/**
 * What the account screen (UiHelpers.AccountScreen) draws: with [showLoginPrompt] set, the account
 * theme header's login / sign-up prompt is shown (a visitor not logged in); the menu's [sections]
 * and, when [showLogout] is true, the log-out and delete-account rows, as the profile's
 * ProfileViewState holds them.
 */
data class AccountState(
    val showLoginPrompt: Boolean,
    val sections: Map<ProfileEntry.AccountSectionHeader?, List<MenuItem2>> = emptyMap(),
    val showLogout: Boolean? = null,
)
