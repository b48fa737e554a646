package earlyaccess

import productui.ScreenController

/**
 * Where the app goes once the early-access password was accepted (bridge.ActionLambda kind 8, after
 * "isEarlyAccessSuccess" is stored). No caller builds that kind and the navigation itself is not in
 * the tree, so it does nothing.
 */
object EarlyAccessNavigation {
    fun onEarlyAccessGranted(controller: ScreenController) {
    }
}
