package app.login

/**
 * Where the login screen was opened from, passed to it by name under "ScreenType": the app's own
 * login, the account tab or the loyalty screen. HomeNavigationCollector also routes a sign-up
 * popup's and the user details' logins (RegistrationPopup, UserDetail), which nothing opens.
 */
enum class AuthDestination {
    AppLogin,
    AccountLogin,
    LoyaltyLogin,
    RegistrationPopup,
    UserDetail
}
