package app.productdetail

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
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.tags.TagGroupRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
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
import restock.notification.RestockRepository
import restock.notification.RestockService

/** The variant selector sheet: the product fetched from the store (the backend stand-in) opens on its first variation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VariantSelectorTest {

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

    /** The view model with the repositories that the graph (SwitchingProvider's case 44) hands it. */
    private fun viewModel(): ProductDetailViewModel {
        val http = backend.redirectingClient()
        val retrofit = StoreClient.create(context, http)
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, config, http)
        val products = ProductRepository2(
            ProductsRepository(
                FilterRepository(config, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser),
                ProductRepository(endpoint, config), endpoint, DispatcherProvider(), config, prefs,
                ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
            ),
            endpoint,
        )
        val locale = LocalePrefs(context)
        val currency = CurrencyService(config, prefs, locale)
        val prices = ProductPriceResolver(currency, PriceFormatter(config, currency), prefs, locale, config)
        val basket = CartRepository(
            config, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, prefs), AuthPrefs(context),
            products, prices,
        )
        return ProductDetailViewModel(
            config, basket, products,
            RestockRepository(retrofit.create(RestockService::class.java), prefs, analytics),
            ProductStateFactory(config, PriceFormatter(config, currency), ImagePreferenceContext(), prices, prefs),
            prefs, analytics,
        )
    }

    @Test
    fun productOpensOnItsFirstVariation() = runBlocking {
        val viewModel = viewModel()

        ProductFetchLoop(viewModel, "103").run()

        val state = viewModel.state.value
        assertEquals("103", state.productState?.id)
        assertEquals(listOf("1031", "1032"), state.productState?.variations?.map { it.id })
        assertEquals("1031", state.selectedVariation?.id)
    }
}
