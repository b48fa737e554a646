package account2

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.webview.WebViewFragment
import backend.subtree
import backend.tapText
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.config.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The Account tab from the launcher start, with the store's profile screen styled Hypatia and a
 * profile link section: the tab's container (account.AccountFragment) opens the themed account
 * screen (account2.AccountFragment, joined to the graph through HiltFragment2), which draws the
 * menu's entries and, for a signed-in customer only, its account actions. A tap on the subscription
 * portal entry asks the backend stand-in for the customer's portal, and the router opens the
 * returned page in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @get:Rule
    val store = TestStore(seedWithInfo(profileWithLinks), port = 8080)

    @Test
    fun theAccountTabShowsTheAccountScreen() {
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        val texts = shownScreen("Delete account").texts()
        assertTrue(texts.toString(), "Manage subscriptions" in texts && "Log out" in texts)
    }

    @Test
    fun aVisitorSeesTheMenuSectionsWithoutTheAccountActions() {
        val texts = shownScreen("Manage subscriptions").texts()
        assertTrue(texts.toString(), "Subscriptions" in texts && "Log out" !in texts)
    }

    @Test
    fun thePortalEntryOpensTheCustomersPortalPage() {
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        val screen = shownScreen("Manage subscriptions")
        screen.tap("Manage subscriptions")

        val fragments = screen.requireActivity().supportFragmentManager
        val page = { fragments.findFragmentById(R.id.fragment_container) as? WebViewFragment }
        waitFor { page()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(page()!!.binding!!.webView as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith(store.backend.baseUrl + "portal/"))
        assertEquals(url, page()!!.requireArguments().getString("webUrl"))
    }
}

/** The profile styled Hypatia, with log-out allowed and one section holding the subscription portal's entry. */
private val profileWithLinks = """{"screenConfigurations": {"profile": "hypatia"}, "showLogout": true,
    "profileLinks": [{"title": "Subscriptions", "links": [{"type": "manageSubscription", "title": "Manage subscriptions"}]}]}"""

private fun AccountFragment.nodes() = subtree(((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

internal fun AccountFragment.texts() =
    nodes().map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { text -> text.text } }.filter { it.isNotEmpty() }

/** Taps the row showing [text]. */
internal fun AccountFragment.tap(text: String) = nodes().tapText(text)

/** The themed account screen, opened from the launcher's Account tab, once it shows [entry]. */
internal fun shownScreen(entry: String): AccountFragment {
    val main = startedMain()
    waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
    main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(4).itemId
    val container = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? account.AccountFragment }
    val screen = { container()?.childFragmentManager?.findFragmentByTag("Account") as? AccountFragment }
    waitFor {
        // Recomposition waits for a frame, which comes once the looper's clock moves on.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        layOut(main.window.decorView)
        screen()?.view != null && entry in screen()!!.texts()
    }
    return screen()!!
}

