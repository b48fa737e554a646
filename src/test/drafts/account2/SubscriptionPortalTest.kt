// DRAFT (not compiled; move to src/test/java/account2 to use). Stopped at the first fault, issue 15's
// account tab: account.AccountFragment (the container MainFlow.openAccount shows) declares
// `@Inject lateinit var vennConfig` but has no Hilt base and no injector in ScopedComponent, so
// onViewCreated throws UninitializedPropertyAccessException (AccountFragment.kt:58). Behind it,
// account2.AccountFragment (@AndroidEntryPoint) extends plain BaseFragment: its first-commit Hilt
// base account2/HiltFragment2.java (fields from ScopedComponent, the Hilt view-model factory for
// AccountViewModel) is left out of the build (README: it reads AppComponent.authManagerProvider,
// resourcesProvider and componentFactory.sessionStoreProvider, which exist nowhere, and sets no
// buttonLinker, which AccountContent reads).
package account2

import android.webkit.WebView
import app.menu2.AccountViewModel
import app.menu2.PortalItem
import app.webview.WebViewFragment
import backend.TestStore
import callbacks.SharedUnaryReference
import backend.layOut
import backend.storeSeed
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.config.Customer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account tab's screen (account2.AccountFragment, the remote config's profile style) from the
 * launcher start: its subscription portal entry asks the backend stand-in for the signed-in
 * customer's portal and opens the returned page in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPortalTest {

    @get:Rule
    val store = TestStore(storeSeed().let { seed ->
        val profile = Json.parseToJsonElement("""{"screenConfigurations": {"profile": "hypatia"}}""") as JsonObject
        JsonObject(seed + ("info" to JsonObject(seed["info"] as JsonObject + profile)))
    }, port = 8080)

    @Test
    fun thePortalEntryOpensTheCustomersPortalPage() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(4).itemId
        val account = { fragments.findFragmentById(R.id.fragment_container)?.childFragmentManager?.findFragmentByTag("Account") as? AccountFragment }
        waitFor { layOut(main.window.decorView); account()?.isResumed == true }
        // The account screen draws no menu entry (accountui.AccountListContent draws the theme's links only), so the
        // entry's tap is the screen's own onItemClicked callback, built as account2.AccountContent builds it.
        SharedUnaryReference(
            1, account()!!.viewModel, AccountViewModel::class.java, "onItemClicked",
            "onItemClicked(Lcom/dorravex/android/ui/account/account/presentation/AccountScreenMenuItem;)V", 0, 19,
        ).invoke(PortalItem)

        val page = { fragments.findFragmentById(R.id.fragment_container) as? WebViewFragment }
        waitFor { layOut(main.window.decorView); page()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(page()!!.binding!!.webView as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith(store.backend.baseUrl + "portal/"))
        assertEquals(url, page()!!.requireArguments().getString("webUrl"))
    }
}
