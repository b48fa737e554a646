package app.productdetail

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsRepository
import app.blog3.BlogPostRepository
import app.blog3.BlogPostService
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
import app.gallery.ProductLoadDependencies
import app.graphql.GraphQlClient
import app.loader.state.ModuleDataLoader
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.page.PageViewModel
import app.prefs.ConfigRepository
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.product.paging.ProductRepository
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.product.state.ProductPageViewModel
import app.product4.ProductTypeParser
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
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import io.sentry.f1_2
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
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
import pagedata.PageRepository
import restock.notification.RestockRepository
import restock.notification.RestockService
import reviews.ReviewRepository

/**
 * The product page, on the store's products (the backend stand-in): requestProduct fills the page
 * state with the fetched product, and the variant selector sheet opens on its first variation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPageTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository

    // The repositories as the graph builds them, made once the backend has started.
    private val retrofit by lazy { StoreClient.create(context, backend.redirectingClient()) }
    private val api by lazy { retrofit.create(StoreApi::class.java) }
    private val endpoint by lazy { ServiceHolder(api) }
    private val productsRepository by lazy {
        val graphQl = GraphQlClient(context, config, backend.redirectingClient())
        ProductsRepository(
            FilterRepository(config, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser),
            ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
            ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
        )
    }
    private val products by lazy { ProductRepository2(productsRepository, endpoint) }
    private val currency by lazy { CurrencyService(config, prefs, LocalePrefs(context)) }
    private val formatter by lazy { PriceFormatter(config, currency) }
    private val prices by lazy { ProductPriceResolver(currency, formatter, prefs, LocalePrefs(context), config) }
    private val stateFactory by lazy { ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs) }
    private val basket by lazy {
        CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            products, prices,
        )
    }
    private val restock by lazy { RestockRepository(retrofit.create(RestockService::class.java), prefs, analytics) }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The page's view model with the repositories that the graph (SwitchingProvider's case 28) hands it. */
    private fun pageViewModel(): ProductPageViewModel {
        // The graph's id 54 (app.wishlist2.WishlistRepository) is not in the build yet: an empty wishlist stands in.
        val wishlist = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishlistRepository::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as WishlistRepository
        val categories = CategoryRepository(endpoint, config)
        val recentlyViewed = ProductLoadDependencies(prefs, productsRepository, DispatcherProvider())
        // As FactoryRegistry.getLoader: each loader's PageRepository asks lazily for the page view model (the graph's id 8).
        lateinit var loader: () -> ModuleDataLoader
        loader = {
            ModuleDataLoader(
                PageRepository(dagger.Lazy { PageViewModel(stateFactory, wishlist, basket, loader(), config, prefs, prices, formatter) }),
                productsRepository, recentlyViewed, categories, wishlist, ReviewRepository(api),
                BlogPostRepository(retrofit.create(BlogPostService::class.java)), config, prefs, AuthPrefs(context), products,
                f1_2(context, ConfigRepository(config, prefs, null)),
            )
        }
        return ProductPageViewModel(
            products, productsRepository, stateFactory, wishlist, basket, categories, config, recentlyViewed,
            restock, loader(), prefs, prices, formatter, analytics, currency,
        )
    }

    @Test
    fun requestedProductFillsThePage() {
        val viewModel = pageViewModel()

        viewModel.requestProduct("103", null)

        // The job runs on the IO dispatcher: wait at most 10 s for the product to reach the state.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.data.productState == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val product = viewModel.state.value.data.productState
        assertEquals("103", product?.id)
        assertEquals("Canvas Trainers", product?.productName)
        assertEquals(listOf("1031", "1032"), product?.variations?.map { it.id })
    }

    @Test
    fun variantSelectorOpensOnTheFirstVariation() = runBlocking {
        // The sheet's view model with the repositories that the graph (SwitchingProvider's case 44) hands it.
        val viewModel = ProductDetailViewModel(config, basket, products, restock, stateFactory, prefs, analytics)

        ProductFetchLoop(viewModel, "103").run()

        val state = viewModel.state.value
        assertEquals("103", state.productState?.id)
        assertEquals(listOf("1031", "1032"), state.productState?.variations?.map { it.id })
        assertEquals("1031", state.selectedVariation?.id)
    }
}
