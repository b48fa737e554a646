package app.basket2

import android.app.Application
import android.os.Looper
import backend.TestStore
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import order.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import restock.notification.RestockRepository
import restock.notification.RestockService

/**
 * The basket screen's checkout (BasketViewModel with CheckoutStarter): the store's checkout page
 * goes to the screen, and the checkout is polled every 3 s until it is paid, when the basket empties.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val cart get() = store.cartRepository

    /** The view model as SwitchingProvider's case 5 builds it. */
    private fun viewModel() = with(store) {
        BasketViewModel(
            productRepository2, productsRepository, productStateFactory, wishlist, cartRepository, config,
            RestockRepository(retrofit.create(RestockService::class.java), appPrefs, analytics), priceFormatter,
            appPrefs, priceResolver, endpoint, analytics,
        )
    }

    private fun addTwoCottonTees() = runBlocking {
        store.appPrefs.setCustomer(Customer(email = "ann@example.com"))
        cart.addToBasket(store.endpoint.fetchItem("102")!!, "1021", 2)
    }

    /** Runs the main looper, a second of its clock at a time, until [value] gives non-null (at most 20 s of it). */
    private fun <T> awaitOnMain(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun nextAction(viewModel: BasketViewModel) = awaitOnMain { viewModel.upsellChannel.tryReceive().getOrNull() }

    @Test
    fun theBasketScreenShowsItsLinesAndTotalOnceLoaded() {
        addTwoCottonTees()
        val viewModel = viewModel()
        // The basket screen starts the loader on the IO pool.
        val loading = CoroutineScope(Dispatchers.IO).launch { viewModel.loadUpsellChannel() }
        val state = awaitOnMain { viewModel.basketState.value.takeIf { !it.isLoading } }
        loading.cancel()
        assertEquals(listOf("102"), state.basketItems.map { it.id })
        assertEquals(0, BigDecimal("30.00").compareTo(state.basketTotal))
    }

    @Test
    fun aPaidWebCheckoutEmptiesTheBasket() {
        addTwoCottonTees()
        val viewModel = viewModel()

        viewModel.startCheckout()
        assertEquals(CheckoutStatus.PROCESSING, viewModel.basketState.value.paymentState)
        val page = nextAction(viewModel) as ToWebCheckout
        assertTrue(page.url.startsWith(store.backend.baseUrl + "checkouts/"))
        assertEquals(listOf(BasketItem("102", "1021", 2)), cart.getItems())

        // The customer pays on the page the web view shows; a later poll sees it.
        store.directHttp.newCall(Request.Builder().url(page.url + "/complete").post(ByteArray(0).toRequestBody()).build()).execute().close()
        awaitOnMain { viewModel.basketState.value.paymentState.takeIf { it == CheckoutStatus.IDLE } }

        assertEquals(emptyList<BasketItem>(), cart.getItems())
        val orders = runBlocking { store.retrofit.create(OrderApi::class.java).fetchOrders("ann@example.com", null, null).orders.orEmpty() }
        assertEquals(listOf("30.00"), orders.map { it.total })
    }

    /** Another shopper buys one pair of the canvas trainers in size 41 (two in stock) through the web checkout. */
    private fun anotherShopperBuysOneTrainer() {
        fun post(path: String, body: String) = store.directHttp.newCall(Request.Builder().url(store.backend.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val cart = post("shopify/cart", """{"customer": {"email": "bo@example.com"},
            "basket": [{"quantity": 1, "variationId": "1032", "price": 40.0, "title": "Canvas Trainers", "productId": "103"}]}""")
        post("checkouts/${Regex("\"id\":\"(\\d+)\"").find(cart)!!.groupValues[1]}/complete", "")
    }

    @Test
    fun aBasketTheStoreRefusesIsCorrectedOrLeftForTheCheckoutScreen() {
        // Two trainers in the basket, one left in stock: the store refuses the line, which leaves the basket.
        addTwoCottonTees()
        runBlocking { cart.addToBasket(store.endpoint.fetchItem("103")!!, "1032", 2) }
        anotherShopperBuysOneTrainer()
        val understocked = viewModel()
        understocked.startCheckout()
        assertEquals(ToWebCheckout(""), nextAction(understocked))
        assertEquals(EvictPaymentSession, nextAction(understocked))
        assertEquals(listOf(BasketItem("102", "1021", 2)), cart.getItems())

        // An unknown discount code: the basket stays as it is and the checkout screen takes over.
        store.appPrefs.sharedPreferences.edit().putString("discountCode", "NOPE").commit()
        val badCode = viewModel()
        badCode.startCheckout()
        assertEquals(ToWebCheckout(""), nextAction(badCode))
        assertEquals(CheckoutNavigation, nextAction(badCode))
        assertEquals(listOf(BasketItem("102", "1021", 2)), cart.getItems())
    }
}
