package app.menu2

import app.event.NavigationEvent

/**
 * showLogout stays null until login state arrives, and section headers may be null.
 */
data class ProfileViewState(
    val name:String = "",
    val sections: Map<ProfileEntry.AccountSectionHeader?, List<MenuItem2>> = emptyMap(),
    val showLogout: Boolean? = null,
    val isGuestProfileAndLoggedIn: Boolean = false,
    val footer: AccountScreenFooterState? = null,
    val handleScreenEvent: NavigationEvent? = null,
    /** The loyalty banner over the account menu; null shows none. */
    val bannerMessage: String? = null,
    val state: State = State.Loading,
) {
    /** Loading until the account view model has refreshed the screen. */
    enum class State { Loading, Loaded }
}
