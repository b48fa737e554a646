package app.login

/**
 * Argument keys of the login screen: [AUTH_MODE] carries the LoginPreference (by name) that
 * LoginFragment opens in; without it the screen opens in Login mode.
 */
object Constants {
    const val AUTH_MODE = "AUTH_MODE"
}
