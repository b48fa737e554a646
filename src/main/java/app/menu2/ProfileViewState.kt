package app.menu2

import app.navigation.NavigationEvent

/**
 * showLogout stays null until login state arrives, and section headers may be null.
 */
data class ProfileViewState(
    val name:String = "",
    val sections: Map<ProfileEntry.AccountSectionHeader?, List<MenuItem2>> = emptyMap(),
    val showLogout: Boolean? = null,
    val isGuestProfileAndLoggedIn: Boolean = false,
    val footer: AccountScreenFooterState? = null,
    val handleScreenEvent: NavigationEvent? = null
)
