package app.plp.search

import android.app.Application
import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.AnalyticsRepository
import app.bridge.ServiceHolder
import app.cache2.AbandonedBasketScheduler
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.cart.CartRepository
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
import app.wishlist.WishlistRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import java.lang.reflect.Proxy
import java.util.Collections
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

/** The shop tab's search bar: with smart search on, a typed query shows the store's matches (the backend stand-in's suggestions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlpViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP", shopSmartSearch = true) }
    private val tracked = Collections.synchronizedList(mutableListOf<String>())
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, method, args ->
        if (method.name.startsWith("trackSearch")) tracked.add("${method.name} ${args[0]}")
        null
    } as AnalyticsRepository

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model with the collaborators that the graph (SwitchingProvider's case 37) hands it. */
    private fun viewModel(): PlpViewModel {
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
        val currency = CurrencyService(config, prefs, LocalePrefs(context))
        val basket = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            ProductRepository2(productsRepository, endpoint), ProductPriceResolver(currency, PriceFormatter(config, currency), prefs, LocalePrefs(context), config),
        )
        // The graph's id 54 (app.wishlist2.WishlistRepository) is not in the build: an empty wishlist stands in.
        val items = StateRelay<List<WishlistItem>>(emptyList())
        val wishlist = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishlistRepository::class.java)) { _, method, _ ->
            if (method.name == "getItemsSubject") items else null
        } as WishlistRepository
        return PlpViewModel(config, endpoint, wishlist, basket, prefs, analytics, ImagePreferenceContext())
    }

    /** Waits at most 10 s for [done], running the main looper meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun typedQueryShowsTheStoresMatchesAndIsTracked() {
        val viewModel = viewModel()
        // The empty search run at start: the store's recommendations.
        waitFor { !viewModel.viewState.value.isLoading }
        assertEquals(null, viewModel.viewState.value.smartSearchResult?.query)

        viewModel.search(TextFieldValue("Summer"))

        waitFor { viewModel.viewState.value.smartSearchResult?.query == "summer" }
        val state = viewModel.viewState.value
        assertEquals("Summer", state.searchQuery.text)
        assertEquals(listOf("101", "103"), state.smartSearchResult?.returnSearchResult()?.map { it.id })
        assertEquals("trackSearch summer", tracked.last())
    }
}
