package app.routing

import app.navigation.Router

/**
 * Leaves the lock screen once the store is unlocked: the main screen opens in a fresh task, so
 * the lock screen is not left behind it.
 */
fun navigateFromLockScreen(router: Router) {
    router.navigateToMain()
}
