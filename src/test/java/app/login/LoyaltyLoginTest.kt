package app.login

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A visitor's Loyalty tab where the loyalty theme asks for login when logged out: MainFlow opens
 * the login screen for the loyalty destination (whose sign-in the login screen's collector follows
 * with the loyalty dashboard) instead of the loyalty page.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyLoginTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"loginScreen": "twit"},
        "theme": {"loyaltyTheme": {"hypatia": {"useLoginWhenLoggedOut": true}}},
        "vennTabBarItems": [{"tabBarType": "home", "title": "Home"}, {"tabBarType": "loyalty", "title": "Rewards"}]}"""), port = 8080)

    @Test
    fun aVisitorsLoyaltyTabOpensTheLoginScreen() {
        val main = startedMain()
        val login = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoginFragment }
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        // The login screen's email and password fields are drawn.
        val fields = {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(main.window.decorView)
            val view = login()?.view?.findViewById<ComposeView>(R.id.composeView)?.takeIf { it.childCount > 0 }
            view?.let { subtree((it.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                .filter { SemanticsActions.SetText in it.config }
        }
        waitFor { fields().size >= 2 }
        assertTrue(fields().size >= 2)
        assertEquals(AuthDestination.LoyaltyLogin, login()!!.getScreenType())
    }
}
