package navbar

import app.navigation.Router

/**
 * A navigation bar button's click on [router] (ThemedComposable kind 19, code 7). No caller builds
 * that kind and which router call code 7 makes is not in the tree, so the click does nothing.
 */
class NavBarAction(@Suppress("unused") private val router: Router, @Suppress("unused") private val code: Int) : () -> Unit {
    override fun invoke() {}
}
