package app.navigation.support

import app.navigation.Router

/**
 * The enabled side of app.push.PushMiscLog kind 7, on any [Router]. Only that kind, which nothing
 * builds, calls it, and its body exists nowhere in the files, so it does nothing.
 */
object RouterSupport {
    @JvmStatic
    fun handleEnabled(router: Router) {
    }
}
