package app.home

import androidx.fragment.app.FragmentActivity
import app.core5.MainFlow
import app.settings.NavigationTarget
import app.login.AuthDestination
import app.login.SignupDestination

internal class RouterNavigationAction(
    private val kind: Int,
    private val router: MainFlow,
) {
    operator fun invoke() {
        // Kinds 1 and 4 navigate the same way, and so do kinds 2 and 5. Kind 3 and any unknown
        // kind share the fragment manager call.
        when (kind) {
            0 -> router.showToolbarScreen(NavigationTarget.NoToolbar, false)
            1 -> router.showLoginScreen(NavigationTarget.NoToolbar, AuthDestination.AppLogin)
            2 -> router.showLogin(
                NavigationTarget.NoToolbar,
                AuthDestination.AppLogin,
                SignupDestination.Signup
            )
            // This assumes router.activity is a FragmentActivity. Any other activity makes the
            // cast throw.
            3 -> (router.activity as FragmentActivity).supportFragmentManager.M()
            4 -> router.showLoginScreen(NavigationTarget.NoToolbar, AuthDestination.AppLogin)
            5 -> router.showLogin(
                NavigationTarget.NoToolbar,
                AuthDestination.AppLogin,
                SignupDestination.Signup
            )
            else -> (router.activity as FragmentActivity).supportFragmentManager.M()
        }
    }
}
