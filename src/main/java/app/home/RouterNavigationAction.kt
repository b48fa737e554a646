/*
 * Performs one router navigation per kind: open the account, open login, show login with sign-up
 * preferred, or pop the back stack. Every router call is reported with the NoToolbar click source.
 */
package app.home

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.M
import app.core5.MainFlow
import app.settings.ClickSource
import app.login.AuthDestination
import app.login.LoginPreference

internal class RouterNavigationAction(
    private val kind: Int,
    private val router: MainFlow,
) {
    operator fun invoke() {
        when (kind) {
            0 -> router.openAccount(ClickSource.NoToolbar, false)
            1 -> router.openLogin(ClickSource.NoToolbar, AuthDestination.AppLogin)
            2 -> router.showLogin(
                ClickSource.NoToolbar,
                AuthDestination.AppLogin,
                LoginPreference.Signup
            )
            3 -> (router.activity).supportFragmentManager.popBackStack()
            // Kinds 4 and 5 repeat kinds 1 and 2. Any value of 6 or more, or below 0, pops the
            // back stack like kind 3.
            4 -> router.openLogin(ClickSource.NoToolbar, AuthDestination.AppLogin)
            5 -> router.showLogin(
                ClickSource.NoToolbar,
                AuthDestination.AppLogin,
                LoginPreference.Signup
            )
            else -> (router.activity).supportFragmentManager.popBackStack()
        }
    }
}
