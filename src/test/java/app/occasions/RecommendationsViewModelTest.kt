package app.occasions

import android.app.Application
import android.content.Context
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
import app.wishlist.WishlistRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import category.CategoryRepository
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The occasions screen: the config's occasions category, its products in recommended order, flagged by the wishlist as it changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context))
        .apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP", occasionsCategoryId = "cat-shoes") }

    // The graph's id 54 (app.wishlist2.WishlistRepository) is not in the build yet: a wishlist on a relay stands in.
    private val wishlistItems = StateRelay(listOf(WishlistItem("104")))
    private var wishlistNow = listOf(WishlistItem("104"))
    private val wishlist = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishlistRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getItems" -> wishlistNow
            "getItemsSubject" -> wishlistItems
            else -> null
        }
    } as WishlistRepository

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model with the repositories that the graph (SwitchingProvider's case 29) hands it. */
    private fun viewModel(): RecommendationsViewModel {
        val retrofit = StoreClient.create(context, backend.redirectingClient())
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, config, backend.redirectingClient())
        val productsRepository = ProductsRepository(
            FilterRepository(config, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser),
            ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
            ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
        )
        val currency = CurrencyService(config, prefs, LocalePrefs(context))
        val formatter = PriceFormatter(config, currency)
        val prices = ProductPriceResolver(currency, formatter, prefs, LocalePrefs(context), config)
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository
        val basket = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            ProductRepository2(productsRepository, endpoint), prices,
        )
        return RecommendationsViewModel(
            config, CategoryRepository(endpoint, config), endpoint, wishlist, basket,
            ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs),
        )
    }

    @Test
    fun theOccasionsCategoryIsShownWithTheWishlistFlagsFollowingTheWishlist() = runBlocking {
        val viewModel = viewModel()
        val ready = withTimeout(10_000) { viewModel.recommendationsState.first { it is ReadyRecommendations } } as ReadyRecommendations
        assertEquals(listOf("103", "104"), ready.products.map { it.id })
        assertEquals(listOf(false, true), ready.products.map { it.isInWishlist })

        // The wishlist changes: the flags follow it.
        wishlistNow = listOf(WishlistItem("103"))
        wishlistItems.accept(wishlistNow)
        val updated = withTimeout(10_000) {
            viewModel.recommendationsState.first { (it as ReadyRecommendations).products.first().isInWishlist }
        } as ReadyRecommendations
        assertEquals(listOf(true, false), updated.products.map { it.isInWishlist })
    }
}
