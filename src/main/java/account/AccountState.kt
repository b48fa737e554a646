package account

/**
 * What the account screen (UiHelpers.AccountScreen) draws above its list: with [showLoginPrompt]
 * set, the account theme header's login / sign-up prompt is shown (a visitor not logged in).
 */
data class AccountState(
    val showLoginPrompt: Boolean,
)
