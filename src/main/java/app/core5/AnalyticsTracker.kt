package app.core5

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.account.AccountFragmentFactory
import app.login.AuthDestination
import app.login.Constants
import app.login.LoginPreference
import app.login.LoginFragment
import app.prefs.VennConfig
import app.settings.ClickSource
import com.dorravex.android.R

/**
 * The navigation helper behind AppNavigator and MainFlow: opens the login and account screens in
 * the host activity's fragment container. The component factory builds a new one for each user.
 */
class AnalyticsTracker(
    private val activity: FragmentActivity,
    private val vennConfig: VennConfig,
) {
    /**
     * LoginFragment reads the destination from "ScreenType" and the source from "LoginMethod" by
     * their names.
     */
    fun openLogin(source: ClickSource, destination: AuthDestination, preference: LoginPreference = LoginPreference.Login) {
        val fragment = LoginFragment().apply {
            arguments = bundleOf(
                "ScreenType" to destination.name,
                "LoginMethod" to source.name,
                Constants.AUTH_MODE to preference.name,
            )
        }
        show(fragment, "login", true)
    }

    /** Without the back stack the account screen becomes the container's root screen. */
    fun openAccount(source: ClickSource, addToBackStack: Boolean) {
        show(AccountFragmentFactory.newInstance(source), "AccountFragmentContainer", addToBackStack)
    }

    fun show(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        activity.supportFragmentManager.commit {
            setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out,
            )
            replace(R.id.fragment_container, fragment, tag)
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
    }
}
