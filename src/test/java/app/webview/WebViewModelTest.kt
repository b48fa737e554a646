package app.webview

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsRepository
import app.basket2.BasketAction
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
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.ShopifyWebCart
import com.dorravex.model.shared.ShopifyWebCartItem
import io.sentry.f1_2
import java.lang.reflect.Proxy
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
import reviews.ReviewRepository

/**
 * The web view screen's view model: a cart that the store's web page reports (the JS bridge hands
 * it to addCart) is loaded from the backend stand-in and put into the app's basket. The headers,
 * the customer token and the review request are FragmentWebViewClient's, which is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model as the graph (SwitchingProvider's case 45) makes it: FactoryRegistry.getLoader's loader and the basket. */
    private fun viewModel(): WebViewModel {
        val retrofit = StoreClient.create(context, backend.redirectingClient())
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, config, backend.redirectingClient())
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
        // The graph's id 54 (app.wishlist2.WishlistRepository) is not in the build: an empty wishlist stands in.
        val wishlist = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishlistRepository::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as WishlistRepository
        val stateFactory = ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs)
        lateinit var loader: () -> ModuleDataLoader
        loader = {
            ModuleDataLoader(
                PageRepository(dagger.Lazy { PageViewModel(stateFactory, wishlist, basket, loader(), config, prefs, prices, formatter) }),
                productsRepository, ProductLoadDependencies(prefs, productsRepository, DispatcherProvider()), CategoryRepository(endpoint, config),
                wishlist, ReviewRepository(api), BlogPostRepository(retrofit.create(BlogPostService::class.java)), config, prefs,
                AuthPrefs(context), products, f1_2(context, ConfigRepository(config, prefs, null)),
            )
        }
        return WebViewModel(loader(), basket)
    }

    /** Linen shirt (101) and trainers (103) have sizes in stock; the boots (104) have none and stay out. */
    @Test
    fun webCartProductsJoinTheBasketOnTheirFirstVariationInStock() {
        val viewModel = viewModel()
        val webCart = ShopifyWebCart(listOf(101L, 104L, 103L).map { ShopifyWebCartItem(it, 1, null) })

        viewModel.addCart(webCart)

        // The products load on the IO dispatcher: wait at most 10 s for them to reach the basket.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.basketRepository.getItems().size < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(listOf(BasketItem("101", "1011", 1), BasketItem("103", "1031", 1)), viewModel.basketRepository.getItems())
        assertEquals(BasketAction.Reset, viewModel.eventFlow.replayCache.single())
    }
}
