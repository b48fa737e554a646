package app.navigation

/**
 * Told by the login form's single sign-on action when that log-in has finished, whatever its
 * result, so that the screen can move on.
 */
fun interface NavigationCallback {
    fun onLoginCompleted()
}
