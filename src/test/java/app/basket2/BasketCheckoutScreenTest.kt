package app.basket2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.AppComponent
import app.navigation.QuantityPickerFragment
import app.ui.productcell.QuantityClickAction
import app.webview.WebViewFragment
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.seedWithInfo
import backend.storeSeed
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import basket.BasketRepository
import com.dorravex.model.api.BasketItem
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
 * a line's quantity picker changes its quantity in the basket (BasketViewModel.onQuantityUpdated);
 * a line draws its product's name, variant and price.
 */
@RunWith(RobolectricTestRunner::class)
class BasketCheckoutScreenTest {

    /** The basket's cards show the quantity picker, its plus drawn as "+", in the seed file's list cell theme. */
    @get:Rule
    val store = TestStore(seedWithInfo("""{"productCellOptionsConfiguration": {"basket": {"isQuantityPickerEnabled": true}},
        "theme": {"productCellListTheme": {"hypatia": ${seedCellTheme()}}}}"""), port = 8080)

    private fun seedCellTheme() = JsonObject((((storeSeed()["info"] as JsonObject)["theme"] as JsonObject)["productCellListTheme"] as JsonObject)["hypatia"] as JsonObject +
        ("quantityPicker" to Json.parseToJsonElement("""{"plus": {"text": "+"}}""")))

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

    /** The quantity sheet as a product cell's number opens it (no callback): Done sets the quantity picked in the basket. */
    @Test
    fun aQuantityPickedInACellsSheetIsSetInTheBasket() {
        val (main, basket) = basketTab()
        val shirt = store.productStateFactory.createProductState(runBlocking { store.endpoint.fetchItem("102")!! }, false,
            ProductQuantityState.Known(2, "1021", "White"))
        QuantityClickAction(ProductCellTheme(options = ProductCellOptions()), main, shirt, 0).invoke()
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<QuantityPickerFragment>().single()
        sheet.binding.picker.value = 5
        sheet.binding.tvDone.performClick()
        assertEquals(5, basket.getItems().single().quantity)
    }

    /** A line kept on the device whose variation the trainers no longer have leaves the basket drawing its other line, the shirt. */
    @Test
    fun aLineOfAVariationTheProductNoLongerHasLeavesTheOtherLineDrawn() {
        store.appPrefs.newBasket = listOf(BasketItem("103", "1039", 1))
        basketTab()
        waitFor { "Cotton Tee" in windows().texts() }
        assertTrue(windows().texts().toString(), windows().texts().containsAll(listOf("Cotton Tee", "White", "£15.00")))
    }

    /** The basket's line draws its product's name, variant and price (in the seed's list cell theme) into the picture of the window. */
    @Test
    fun aBasketLineDrawsItsProductsNameVariantAndPrice() {
        val (main, basket) = basketTab()
        basket.addToBasket(runBlocking { store.endpoint.fetchItem("103")!! }, "1031", 1)
        waitFor { "Canvas Trainers" in windows().texts() }
        val picture = layOut(main.window.decorView)
        // The tee's price is discounted, the trainers' not: each has its own label theme.
        for (text in listOf("Cotton Tee", "White", "£15.00", "Canvas Trainers", "40", "£55.00")) {
            assertTrue(text, windows().nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }.drawnIn(picture))
        }
    }
}
