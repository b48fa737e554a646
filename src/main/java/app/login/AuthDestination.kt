package app.login

/**
 * Where the login screen was opened from, passed to it by name under "ScreenType": the app's own
 * login, the account tab or the loyalty screen.
 */
enum class AuthDestination {
    AppLogin,
    AccountLogin,
    LoyaltyLogin
}
