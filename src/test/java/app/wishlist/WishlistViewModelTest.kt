package app.wishlist

import android.app.Application
import android.content.Context
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.analytics.AnalyticsRepository
import app.bridge.ServiceHolder
import app.cache2.AbandonedBasketScheduler
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.cart.CartRepository
import app.category.ProductStateFactory
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.constants.AppConstants
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.graphql.GraphQlClient
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.product.paging.ProductRepository
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.product4.ProductTypeParser
import app.relay.StateRelay
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.tags.TagGroupRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The wishlist screen: WishlistViewModel pages the wishlist's products from the backend stand-in
 * and hides a removed row at once. The graph's wishlist (app.wishlist2.WishlistRepository, id 54)
 * is not in the build, so what is tested is the view model's part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository
    private val shown = CoroutineScope(Dispatchers.IO)

    /** Stands in for the graph's wishlist: its items in memory, their products loaded as that repository loads them; toggles are noted. */
    private class WishlistStandIn(private val products: ProductsRepository, private val items: List<WishlistItem>) : WishlistRepository {
        val toggled = mutableListOf<WishlistItem>()
        override val itemsSubject = StateRelay(items)
        override fun getItems() = items
        override fun containsProduct(productId: String) = items.any { it.productId == productId }
        override fun toggleItem(productId: String, variationId: String?) {
            toggled += WishlistItem(productId, variationId)
        }
        override fun reset() {}
        override suspend fun getProducts(productIds: List<String>): List<Product> = products.loadMissingProducts(productIds, 20)
    }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        shown.cancel()
        backend.stop()
    }

    /** The view model with the collaborators that the graph (SwitchingProvider's case 46) hands it, on [wishlist]'s items. */
    private fun viewModel(vararg wishlist: WishlistItem): Pair<WishlistViewModel, WishlistStandIn> {
        val http = backend.redirectingClient()
        val retrofit = StoreClient.create(context, http)
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, config, http)
        val productsRepository = ProductsRepository(
            FilterRepository(config, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser),
            ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
            ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
        )
        val products = ProductRepository2(productsRepository, endpoint)
        val currency = CurrencyService(config, prefs, LocalePrefs(context))
        val formatter = PriceFormatter(config, currency)
        val prices = ProductPriceResolver(currency, formatter, prefs, LocalePrefs(context), config)
        val basket = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            products, prices,
        )
        val repository = WishlistStandIn(productsRepository, wishlist.toList())
        return WishlistViewModel(repository, basket, productsRepository, products, ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs), config) to repository
    }

    /** Waits at most 10 s for [done], running the main looper meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Shows the screen's rows as its list does, each latest page list in turn. */
    private fun WishlistViewModel.rows(): PagingDataPresenter<ProductState> {
        waitFor { viewState.value.items != null }
        val presenter = object : PagingDataPresenter<ProductState>(EmptyCoroutineContext) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductState>) {}
        }
        shown.launch { viewState.value.items!!.collectLatest { presenter.collectFrom(it) } }
        return presenter
    }

    @Test
    fun wishlistIsListedAndARemovedRowLeavesAtOnce() {
        val (viewModel, wishlist) = viewModel(WishlistItem("103", "1032"), WishlistItem("102", "1021"))
        val rows = viewModel.rows()

        waitFor { rows.snapshot().items.size == 2 }
        val listed = rows.snapshot().items
        assertEquals(listOf("103", "102"), listed.map { it.id })
        assertEquals("1032", (listed[0].basketQuantity as ProductQuantityState.Wishlist).variationId)

        viewModel.removeFromWishlist(listed[1])

        assertEquals(listOf(WishlistItem("102", "1021")), wishlist.toggled)
        waitFor { rows.snapshot().items.size == 1 }
        assertEquals(listOf("103"), rows.snapshot().items.map { it.id })
    }
}
