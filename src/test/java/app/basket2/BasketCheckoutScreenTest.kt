package app.basket2

import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.AppComponent
import app.webview.WebViewFragment
import backend.TestStore
import backend.layOut
import backend.nodes
import backend.seedWithInfo
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import basket.BasketRepository
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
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
 * begins the checkout (CheckoutActionLambda), and the store's checkout page opens in the web view;
 * a line's quantity picker changes its quantity in the basket (BasketViewModel.onQuantityUpdated).
 */
@RunWith(RobolectricTestRunner::class)
class BasketCheckoutScreenTest {

    /** The basket's cards show the quantity picker, its plus drawn as "+". */
    @get:Rule
    val store = TestStore(seedWithInfo("""{"productCellOptionsConfiguration": {"basket": {"isQuantityPickerEnabled": true}},
        "theme": {"productCellListTheme": {"hypatia": {"quantityPicker": {"plus": {"text": "+"}}, "subtitle": {"textStyle": {"textColor": "#000000"}}}}}}"""), port = 8080)

    /** The app from the launcher start with two of a shirt in the basket, on the Basket tab. */
    private fun basketTab(): Pair<MainActivity, BasketRepository> {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val basket = (app.getComponent() as AppComponent).basketRepositoryProvider.get() as BasketRepository
        basket.addToBasket(runBlocking { store.endpoint.fetchItem("102")!! }, "1021", 2)

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(3).itemId
        return main to basket
    }

    @Test
    fun theTermsDialogsOkOpensTheStoresCheckoutPage() {
        val main = basketTab().first
        waitFor { "Checkout" in windows().texts() }
        windows().nodes().tapText("Checkout")
        waitFor { "OK" in windows().texts() }
        windows().nodes().tapText("OK")

        val page = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment }
        waitFor { page() != null }
        assertTrue(page()!!.requireArguments().getString("webUrl")!!.startsWith(store.backend.baseUrl + "checkouts/"))
        assertEquals("Checkout", page()!!.requireArguments().getString("pageTitle"))
    }

    @Test
    fun aLinesPlusRaisesItsQuantityInTheBasket() {
        val (_, basket) = basketTab()
        waitFor { "+" in windows().texts() && "2" in windows().texts() }
        windows().nodes().tapText("+")
        waitFor { "3" in windows().texts() }
        assertEquals(3, basket.getItems().single().quantity)
    }

    /** The basket's line draws its product's name (in the seed's list cell theme) into the picture of the window. */
    @Test
    fun aBasketLineDrawsItsProductsName() {
        val main = basketTab().first
        waitFor { "Cotton Tee" in windows().texts() }
        val name = windows().nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cotton Tee" }.boundsInWindow
        val picture = layOut(main.window.decorView)
        val drawn = (name.left.toInt() until name.right.toInt()).flatMap { x -> (name.top.toInt() until name.bottom.toInt()).map { y -> picture.getPixel(x, y) } }
        assertTrue(drawn.any { it != Color.WHITE })
    }
}
