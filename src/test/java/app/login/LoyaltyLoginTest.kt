package app.login

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.webview.WebViewFragment
import backend.TestStore
import backend.awaitValue
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.tapText
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A visitor's Loyalty tab where the loyalty theme asks for login when logged out: MainFlow opens
 * the login screen for the loyalty destination instead of the loyalty page, and once the visitor
 * has signed in there the login screen's collector opens the loyalty programme's dashboard (the
 * LoyaltyLion path) in the web view, under the programme's name.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyLoginTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"loginScreen": "twit"}, "loyaltyLion": true,
        "theme": {"loyaltyProgramName": "Harbour Rewards", "loyaltyTheme": {"hypatia": {"useLoginWhenLoggedOut": true}}},
        "vennTabBarItems": [{"tabBarType": "home", "title": "Home"}, {"tabBarType": "loyalty", "title": "Rewards"}]}"""), port = 8080)

    @Test
    fun aVisitorsLoyaltyTabLeadsThroughSignInToTheDashboard() {
        val main = startedMain()
        val login = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoginFragment }
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        val nodes = {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(main.window.decorView)
            val view = login()?.view?.findViewById<ComposeView>(R.id.composeView)?.takeIf { it.childCount > 0 }
            view?.let { subtree((it.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        }
        // The login screen's email and password fields are drawn.
        val fields = awaitValue { nodes().filter { SemanticsActions.SetText in it.config }.takeIf { it.size >= 2 } }
        assertEquals(AuthDestination.LoyaltyLogin, login()!!.getScreenType())
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("sam@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("letmein"))
        waitFor { login()!!.viewModel.uiState.value.userInputInfo.take(2).all { it.value.isNotEmpty() } }
        nodes().tapText(main.getString(R.string.login_or_signup_signup))

        val dashboard = awaitValue { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment }
        val page = awaitValue { dashboard.binding }
        assertEquals("HARBOUR REWARDS", page.toolbarTitle.text.toString())
        assertEquals("https://api.app.example/loyalty-lion/dashboard", shadowOf(page.webView).lastLoadedUrl)
    }
}
