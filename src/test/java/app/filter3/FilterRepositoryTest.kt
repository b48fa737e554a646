package app.filter3

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.filter2.ProductFilterOptions
import app.graphql.GraphQlClient
import app.network.StoreApi
import app.product.paging.CategoryKey
import app.product.paging.ProductRepository
import app.product.paging.ProductsRepository
import app.product4.ProductTypeParser
import app.repository.AppPrefs
import app.tags.TagGroupRepository
import backend.StoreBackend
import barcode.render.DispatcherProvider
import com.dorravex.model.api.Category
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import network.StoreClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The filter job: a category's filter groups come from the backend stand-in, and the option
 * chosen in one narrows the category's product list that ProductsRepository pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun chosenFilterNarrowsTheCategoryList() = runBlocking {
        val target = backend.baseUrl.toHttpUrl()
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().host(target.host).port(target.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val client = StoreClient.create(context, http)
        val config = InfoConfigRepository(InfoConfigFileCache(context))
        config.cachedInfoConfig = InfoConfig(useFiltersV2 = true)
        val endpoint = ServiceHolder(client.create(StoreApi::class.java))
        val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        val graphQl = GraphQlClient(context, config, http)
        val filters = FilterRepository(config, TagGroupRepository(endpoint.value), client.create(FilterApi::class.java), ProductTypeParser)
        val products = ProductsRepository(
            filters, ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
            ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
        )
        val category = CategoryKey(Category(id = "cat-all"))

        val all = products.flowFor(category).filterNotNull().first()
        assertEquals(listOf("101", "102", "103", "104"), all.pages.flatMap { it.products }.map { it.id })

        val vendor = flow { loadFilters(filters, "cat-all", false) }.first().filterGroups.first { it.id == "vendor" }
        filters.updateFilters("cat-all", ProductFilterOptions(listOf(vendor.copy(values = vendor.values.filter { it.name == "Stride" }))))
        val narrowed = products.flowFor(category).filterNotNull().first()
        assertEquals(listOf("103", "104"), narrowed.pages.flatMap { it.products }.map { it.id })
    }
}
