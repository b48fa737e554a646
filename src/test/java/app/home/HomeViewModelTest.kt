package app.home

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
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import dagger.Lazy
import io.sentry.f1_2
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
import pagedata.PageRepository
import reviews.ReviewRepository

/** The home screen: the remote config's homepage modules, filled with their data from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context))
    private lateinit var homeLoader: ModuleDataLoader

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model with the repositories that the graph (SwitchingProvider's case 21) hands it, on the fetched remote config. */
    private fun viewModel(): HomeViewModel {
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
        val categories = CategoryRepository(endpoint, config)
        // As FactoryRegistry.getLoader: each loader's PageRepository asks lazily for the page view model (the graph's id 8).
        lateinit var loader: () -> ModuleDataLoader
        loader = {
            ModuleDataLoader(
                PageRepository(Lazy { PageViewModel(stateFactory, wishlist, basket, loader(), config, prefs, prices, formatter) }),
                productsRepository, ProductLoadDependencies(prefs, productsRepository, DispatcherProvider()), categories, wishlist,
                ReviewRepository(api), BlogPostRepository(retrofit.create(BlogPostService::class.java)), config, prefs, AuthPrefs(context),
                products, f1_2(context, ConfigRepository(config, prefs, null)),
            )
        }
        homeLoader = loader()
        return HomeViewModel(prefs, config, basket, stateFactory, wishlist, homeLoader, prices, formatter, ImagePreferenceContext())
    }

    @Test
    fun theHomepagesCategoryCarouselIsFilledWithItsCategories() = runBlocking {
        val viewModel = viewModel()
        // As HomepageLoader (not yet in the build) starts the single homepage: the visible modules
        // into a primary state, then their loads.
        val modules = homeLoader.filterVisibleModules(config.getInfoConfig().homepage, null, null)
        val data = PageData(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), null, null)
        viewModel.state.value = PrimaryHomepageState(modules, null, null, null, data, null, UserInputData())
        viewModel.loadHomePages(modules, SectionType.PRIMARY)

        val carousel = modules.single { it.moduleType == ModuleType.VCategoriesCarousel }
        val state = withTimeout(10_000) {
            viewModel.state.first { (it as PrimaryHomepageState).data.categoryList.containsKey(carousel.uuid) }
        } as PrimaryHomepageState
        assertEquals(listOf("Tops", "Shoes"), state.data.categoryList.getValue(carousel.uuid).map { it.name })
    }
}
