package app.basket2

import app.config2.AppComponent
import app.webview.WebViewFragment
import backend.TestStore
import backend.nodes
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import basket.BasketRepository
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startedMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Basket tab from the launcher start: its Checkout button shows the terms dialog, whose OK
 * begins the checkout (CheckoutActionLambda), and the store's checkout page opens in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class BasketCheckoutScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theTermsDialogsOkOpensTheStoresCheckoutPage() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val basket = (app.getComponent() as AppComponent).basketRepositoryProvider.get() as BasketRepository
        basket.addToBasket(runBlocking { store.endpoint.fetchItem("102")!! }, "1021", 2)

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(3).itemId
        waitFor { "Checkout" in windows().texts() }
        windows().nodes().tapText("Checkout")
        waitFor { "OK" in windows().texts() }
        windows().nodes().tapText("OK")

        val page = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment }
        waitFor { page() != null }
        assertTrue(page()!!.requireArguments().getString("webUrl")!!.startsWith(store.backend.baseUrl + "checkouts/"))
        assertEquals("Checkout", page()!!.requireArguments().getString("pageTitle"))
    }
}
