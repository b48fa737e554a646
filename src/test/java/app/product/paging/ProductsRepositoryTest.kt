package app.product.paging

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.filter2.ProductFilterOptions
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.filter3.loadFilters
import app.graphql.GraphQlClient
import app.network.StoreApi
import app.product4.ProductTypeParser
import app.repository.AppPrefs
import app.tags.TagGroupRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import com.dorravex.model.api.Category
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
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

/**
 * The list screens' products as ProductsRepository pages them from the backend stand-in: a
 * search's results, and a category's list narrowed by the option chosen in one of its filter
 * groups (FilterRepository, as the filter sheet sets it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var filters: FilterRepository
    private lateinit var products: ProductsRepository

    @Before
    fun start() {
        backend.start(0)
        val http = backend.redirectingClient()
        val client = StoreClient.create(context, http)
        val config = InfoConfigRepository(InfoConfigFileCache(context))
        config.cachedInfoConfig = InfoConfig(useFiltersV2 = true)
        val endpoint = ServiceHolder(client.create(StoreApi::class.java))
        val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        val graphQl = GraphQlClient(context, config, http)
        filters = FilterRepository(config, TagGroupRepository(endpoint.value), client.create(FilterApi::class.java), ProductTypeParser)
        products = ProductsRepository(
            filters, ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
            ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
        )
    }

    @After
    fun stop() {
        backend.stop()
    }

    private suspend fun ids(source: CategoryKey2) =
        products.flowFor(source).filterNotNull().first().pages.flatMap { it.products }.map { it.id }

    @Test
    fun searchListsTheMatchingProducts() = runBlocking {
        assertEquals(listOf("101", "103"), ids(SearchQuery("summer")))
    }

    @Test
    fun chosenFilterNarrowsTheCategoryList() = runBlocking {
        val category = CategoryKey(Category(id = "cat-all"))
        assertEquals(listOf("101", "102", "103", "104"), ids(category))

        val vendor = flow { loadFilters(filters, "cat-all", false) }.first().filterGroups.first { it.id == "vendor" }
        filters.updateFilters("cat-all", ProductFilterOptions(listOf(vendor.copy(values = vendor.values.filter { it.name == "Stride" }))))
        assertEquals(listOf("103", "104"), ids(category))
    }
}
