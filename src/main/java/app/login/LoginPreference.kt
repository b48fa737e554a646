package app.login

/**
 * Which form the login screen shows: signing in or signing up.
 */
enum class LoginPreference {
    Login,
    Signup
}
