package app.checkout

import android.app.Application
import android.content.Context
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import app.category.ProductStateFactory
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.locale.ProductPriceResolver
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.wishlist.WishlistRepository
import auth0.Auth0ApiClient
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import basket.BasketRepository
import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import network.StoreClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import order.OrderRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The orders screen (PagingViewModel on OrderRepository): the history, an order's detail, and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP") }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model as the graph builds it (SwitchingProvider's case 30, OrderRepository as SwitchingProvider2's case 91). */
    private fun viewModel(): PagingViewModel {
        val retrofit = StoreClient.create(context, backend.redirectingClient())
        val currency = CurrencyService(config, prefs, LocalePrefs(context))
        val formatter = PriceFormatter(config, currency)
        val prices = ProductPriceResolver(currency, formatter, prefs, LocalePrefs(context), config)
        // The wishlist and basket play no part in the orders: empty stand-ins.
        val none = { type: Class<*> -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null } }
        return PagingViewModel(
            OrderRepository(retrofit, prefs, AuthPrefs(context)),
            Auth0ApiClient(formatter, ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs), prefs),
            DispatcherProvider(), none(WishlistRepository::class.java) as WishlistRepository, none(BasketRepository::class.java) as BasketRepository,
        )
    }

    /** Buys one Cotton Tee as Sam through the web checkout. */
    private fun placeOrder() {
        val http = OkHttpClient()
        fun post(path: String, body: String) = http.newCall(Request.Builder().url(backend.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val cart = post("shopify/cart", """{"customer": {"email": "sam@example.com"},
            "basket": [{"quantity": 1, "variationId": "1021", "price": 15.0, "title": "Cotton Tee", "productId": "102"}]}""")
        post("checkouts/${Regex("\"id\":\"(\\d+)\"").find(cart)!!.groupValues[1]}/complete", "")
    }

    /** The first page of the history, from the paging source that the screen's pager gets (OrdersScreenLambda kind 0). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun history(viewModel: PagingViewModel): PagingSource.LoadResult.Page<Any, Any> =
        (OrdersScreenLambda(viewModel, 0).invoke() as PagingSource<Any, Any>).load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page<Any, Any>

    /** The orders as the screen shows them: mapped by OrderSummaryEmitter and read off the paging data. */
    private suspend fun shown(viewModel: PagingViewModel, orders: List<Order>): List<OrderState> {
        lateinit var mapped: PagingData<OrderState>
        OrderSummaryEmitter(PagingData.from(orders), viewModel).forward(FlowCollector { mapped = it })
        val presenter = object : PagingDataPresenter<OrderState>(EmptyCoroutineContext) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<OrderState>) {}
        }
        presenter.collectFrom(mapped)
        return presenter.snapshot().items
    }

    @Test
    fun anOrderIsListedShownAndCancelledOnce() = runBlocking {
        prefs.prefs.edit().putString("email", "sam@example.com").commit()
        // The name saved on the account details form wins over the signed-in customer's.
        prefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com", firstName = "Sam", lastName = "Taylor"))
        prefs.prefs.edit().putString("firstName", "Samuel").commit()
        placeOrder()
        val viewModel = viewModel()

        val page = history(viewModel)
        assertNull(page.nextKey)
        val order = shown(viewModel, page.data.map { it as Order }).single()
        assertEquals(OrdersStatus.Processing, order.status)
        assertEquals(listOf("102"), order.lineItems?.map { it.productId })
        assertEquals(AddressState("Samuel Taylor", "", "2 Mill Lane", "", "Leeds", "LS1 1AA", "", "United Kingdom"), order.address)

        viewModel.selectOrder(order)
        CancelOrderLauncher(viewModel, order.id).cancelOrder()
        var state = viewModel.state.value
        assertTrue(state.displayCancelOrderMessage && state.cancelOrderSuccess)
        assertEquals(OrdersStatus.Cancelled, state.selectedOrderState?.status)
        assertEquals(listOf(OrdersStatus.Cancelled), state.selectedOrderState?.lineItems?.map { it.shipmentStatus })
        assertEquals(OrdersStatus.Cancelled, (history(viewModel).data.single() as Order).status)

        // A second cancel is refused with the backend's reason; hiding the message clears it.
        CancelOrderLauncher(viewModel, order.id).cancelOrder()
        state = viewModel.state.value
        assertFalse(state.cancelOrderSuccess)
        assertEquals("The order is cancelled and can't be cancelled", state.cancelOrderMessage)
        OrdersScreenLambda(viewModel, 1).invoke()
        assertFalse(viewModel.state.value.displayCancelOrderMessage)
        assertNull(viewModel.state.value.cancelOrderMessage)
    }
}
