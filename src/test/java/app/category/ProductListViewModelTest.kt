package app.category

import android.app.Application
import android.content.Context
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.analytics.AnalyticsRepository
import app.bridge.ServiceHolder
import app.cache2.AbandonedBasketScheduler
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.cart.CartRepository
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.constants.AppConstants
import app.filter2.FilterGroup2
import app.filter2.FilterType
import app.filter2.FilterValue2
import app.filter2.ProductFilterOptions
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.graphql.GraphQlClient
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.product.paging.FilterOptionPages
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
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import java.lang.reflect.Proxy
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
 * A product list screen (a category or a search) as ProductListViewModel pages it from the
 * backend stand-in, re-paged when the filter sheet changes the category's filters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig(currencyCode = "GBP", useFiltersV2 = true) }
    private val tracked = Collections.synchronizedList(mutableListOf<String>())
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, method, args ->
        if (method.name.startsWith("trackSearch")) tracked.add("${method.name} ${args[0]}")
        null
    } as AnalyticsRepository
    private lateinit var filters: FilterRepository

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model with the collaborators that the graph (SwitchingProvider's case 34) hands it. */
    private fun viewModel(): ProductListViewModel {
        val http = backend.redirectingClient()
        val retrofit = StoreClient.create(context, http)
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, config, http)
        filters = FilterRepository(config, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser)
        val productsRepository = ProductsRepository(
            filters, ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
            ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
        )
        val currency = CurrencyService(config, prefs, LocalePrefs(context))
        val formatter = PriceFormatter(config, currency)
        val prices = ProductPriceResolver(currency, formatter, prefs, LocalePrefs(context), config)
        val basket = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            ProductRepository2(productsRepository, endpoint), prices,
        )
        // The graph's id 54 (app.wishlist2.WishlistRepository) is not in the build: an empty wishlist stands in.
        val wishlist = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishlistRepository::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as WishlistRepository
        return ProductListViewModel(
            config, ProductStateFactory(config, formatter, ImagePreferenceContext(), prices, prefs), basket, wishlist, filters,
            ProductRepository(endpoint, config), productsRepository, prefs, CategoryRepository(endpoint, config), analytics,
        )
    }

    /** Waits at most 10 s for [done], running the main looper meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Waits at most 10 s for the list to replace [before], then shows it as the screen's list
     * does and gives its products' ids.
     */
    private fun ProductListViewModel.nextList(before: PagingData<FilterOptionPages>): List<String> {
        waitFor { pagedProducts.value !== before }
        val data = pagedProducts.value
        return runBlocking {
            val presenter = object : PagingDataPresenter<FilterOptionPages>(EmptyCoroutineContext) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<FilterOptionPages>) {}
            }
            val shown = launch { presenter.collectFrom(data) }
            withTimeoutOrNull(10_000) { while (presenter.size == 0) delay(20) }
            shown.cancel()
            presenter.snapshot().items.flatMap { it.pages }.flatMap { it.products }.map { it.id }
        }
    }

    @Test
    fun categoryListLoadsAndFollowsTheChosenFilters() {
        val viewModel = viewModel()
        var before = viewModel.pagedProducts.value

        viewModel.loadProducts(CategoryKey("shoes"))

        assertEquals(listOf("103", "104"), viewModel.nextList(before))
        waitFor { viewModel.uiState.value.category != null }
        assertEquals("cat-shoes", viewModel.uiState.value.category?.category?.id)

        // The filter sheet sets the category's filters (keyed by its id): the list is paged again.
        before = viewModel.pagedProducts.value
        filters.updateFilters("cat-shoes", ProductFilterOptions(listOf(
            FilterGroup2("venn_sort_order", "Sort by", FilterType.SINGLE,
                listOf(FilterValue2("Price high to low", FilterValueId.SortOrderId(KnownSortOrderId.PRICE_HIGH_TO_LOW), false))),
        )))
        assertEquals(listOf("104", "103"), viewModel.nextList(before))
    }

    /** A search's first page is tracked, as a failed search when nothing matches. */
    @Test
    fun searchListsTheMatchesAndIsTracked() {
        val viewModel = viewModel()
        var before = viewModel.pagedProducts.value
        viewModel.loadProducts(SearchQuery("summer", true))
        assertEquals(listOf("101", "103"), viewModel.nextList(before))

        val other = viewModel()
        before = other.pagedProducts.value
        other.loadProducts(SearchQuery("velvet", true))
        assertEquals(emptyList<String>(), other.nextList(before))
        assertEquals(listOf("trackSearch summer", "trackSearchFailed velvet"), tracked.toList())
    }
}
