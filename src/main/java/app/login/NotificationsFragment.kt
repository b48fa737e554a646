package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.core5.MainFlow
import app.home.ScreenContentLambda
import app.locals.LocalVennConfig
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.ui9.OnboardingNavigator

/**
 * The onboarding step that asks the shopper to allow push notifications, drawn from the
 * notifications theme. Its fields are filled in by BaseInjectedFragment on attach.
 */
class NotificationsFragment : BaseInjectedFragment() {
    lateinit var preferenceStore: VennConfig
    lateinit var sharedPreferences: VennSharedPreferences
    lateinit var mainActivityRouter: MainFlow
    lateinit var onBoardingNavigation: OnboardingNavigator
    lateinit var fragmentNavigator: AppNavigator

    override val screenName: String
        get() = "notifications"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Kind 3 of the screen lambda is the notifications screen's scaffold content.
        val content = ScreenContentLambda(3, preferenceStore.theme().notificationsTheme, this)
        view.setContent {
            CompositionLocalProvider(LocalVennConfig provides preferenceStore) {
                Scaffold { padding -> content(padding, currentComposer, 0) }
            }
        }
        return view
    }
}
