package app.cart

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsRepository
import app.basket2.CheckoutService
import app.bridge.ServiceHolder
import app.cache2.AbandonedBasketScheduler
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.constants.AppConstants
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.graphql.GraphQlClient
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.network.result.Success
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.product.paging.ProductRepository
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.product4.ProductTypeParser
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.tags.TagGroupRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import basket.AddToBasketResult
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import network.StoreClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import order.OrderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The basket kept on the device, and its checkout at the store (the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig() }
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository
    private lateinit var http: OkHttpClient
    private lateinit var api: StoreApi
    private lateinit var products: ProductRepository2
    private lateinit var cart: CartRepository

    /** The app's clients on their settings, sent on to the port the stand-in got; the repositories as the graph makes them. */
    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
        http = backend.redirectingClient()
        val retrofit = StoreClient.create(context, http)
        api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, config, http)
        products = ProductRepository2(
            ProductsRepository(
                FilterRepository(config, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser),
                ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
                ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
            ),
            endpoint,
        )
        val locale = LocalePrefs(context)
        val currency = CurrencyService(config, prefs, locale)
        cart = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            products, ProductPriceResolver(currency, PriceFormatter(config, currency), prefs, locale, config),
        )
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun product(id: String) = runBlocking { ServiceHolder(api).fetchItem(id)!! }

    @Test
    fun addedProductIsListed() = runBlocking {
        assertEquals(AddToBasketResult.ADDED_TO_BASKET, cart.addToBasket(product("102"), "1021", 2))

        assertEquals(listOf(BasketItem("102", "1021", 2)), cart.observeItems().first())
        assertEquals(2, cart.basketCount.first())
        // Kept on the device under newBasket.
        assertEquals(listOf(BasketItem("102", "1021", 2)), AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE)).newBasket)
    }

    /** Canvas trainers in size 40: three in stock. */
    @Test
    fun aVariationKeepsOneLineUpToItsStockAndZeroTakesItOut() {
        val trainers = product("103")
        cart.addToBasket(trainers, "1031", 2)
        cart.addToBasket(trainers, "1031", 2)
        assertEquals(listOf(BasketItem("103", "1031", 3)), cart.getItems())
        assertEquals(AddToBasketResult.NOT_ADDED_TO_BASKET, cart.addToBasket(trainers, "1031"))
        assertEquals(AddToBasketResult.OUT_OF_STOCK, cart.addToBasket(product("104"), "1041"))

        cart.updateQuantity("103", "1031", 0, null, null)
        assertEquals(emptyList<BasketItem>(), cart.getItems())
    }

    @Test
    fun paidCheckoutBecomesAnOrder() = runBlocking {
        prefs.setCustomer(Customer(email = "ann@example.com"))
        cart.addToBasket(product("102"), "1021", 2)
        val service = CheckoutService(api, cart, products, prefs)

        val checkout = (service.createCheckout(CheckoutType.Liquid).single() as Success).data!!.success!!
        assertFalse(service.isCompleted(checkout.id))
        // The customer pays on the checkout page that the web view shows.
        http.newCall(Request.Builder().url(checkout.webUrl + "/complete").post(ByteArray(0).toRequestBody()).build()).execute().close()

        assertTrue(service.isCompleted(checkout.id))
        val orders = StoreClient.create(context, http).create(OrderApi::class.java).fetchOrders("ann@example.com", null, null).orders.orEmpty()
        assertEquals(listOf("30.00"), orders.map { it.total })
    }
}
