package app.login

/**
 * Suspends until the customer service has refreshed the login for this view model.
 */
internal suspend fun LoginViewModel2.initCoroutine() {
    customerService.refreshLogin()
}
