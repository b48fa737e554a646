package app.page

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
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.constants.AppConstants
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.gallery.ProductLoadDependencies
import app.graphql.GraphQlClient
import app.loader.state.ModuleDataLoader
import app.locale.ProductPriceResolver
import app.network.StoreApi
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
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.ImagePreferenceContext
import dagger.Lazy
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

/** A content page of the store (the backend stand-in's pages), loaded by its id into the page view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context))

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model as the graph's id 8 (SwitchingProvider2) builds it, on the fetched remote config. */
    private fun viewModel(): PageViewModel {
        val retrofit = StoreClient.create(context, backend.redirectingClient())
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val scheduler = PushNotificationScheduler(context, AppConstants(context), config, prefs)
        InfoConfigRepository2(endpoint, config, InfoConfigFileCache(context), Lazy { scheduler }, scheduler).fetchConfig().blockingFirst()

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
        val stateFactory = ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs)
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository
        val basket = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context), products, prices,
        )
        // The graph's id 54 (app.wishlist2.WishlistRepository) is not in the build yet: an empty wishlist stands in.
        val wishlist = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishlistRepository::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as WishlistRepository
        // As the graph: the loader's PageRepository asks lazily for a page view model (id 8) of its own.
        lateinit var loader: () -> ModuleDataLoader
        lateinit var pageViewModel: () -> PageViewModel
        loader = {
            ModuleDataLoader(
                PageRepository(Lazy { pageViewModel() }),
                productsRepository, ProductLoadDependencies(prefs, productsRepository, DispatcherProvider()), CategoryRepository(endpoint, config),
                wishlist, ReviewRepository(api), BlogPostRepository(retrofit.create(BlogPostService::class.java)), config, prefs,
                AuthPrefs(context), products, f1_2(context, ConfigRepository(config, prefs, null)),
            )
        }
        pageViewModel = { PageViewModel(stateFactory, wishlist, basket, loader(), config, prefs, prices, formatter) }
        return pageViewModel()
    }

    @Test
    fun aStorePageLoadsWithItsModules() {
        val viewModel = viewModel()

        viewModel.loadPage("about")

        // The fetch runs on the IO dispatcher: wait at most 10 s for the page to stop loading.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.pageContentView.value.isLoading && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val page = viewModel.pageContentView.value
        assertEquals(false, page.isLoading)
        assertEquals(listOf(ModuleType.VTextBox), page.moduleList.map { it.moduleType })
    }
}
