package app.productdetail

import android.app.Application
import app.product.state.ProductPageViewModel
import backend.TestStore
import backend.waitFor
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.StoreStockConfig
import com.dorravex.model.config.StoreStockLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import restock.notification.RestockRepository
import restock.notification.RestockService

/**
 * The product page, on the store's products (the backend stand-in): requestProduct fills the page
 * state with the fetched product, and the variant selector sheet opens on its first variation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPageTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val restock by lazy { RestockRepository(store.retrofit.create(RestockService::class.java), store.appPrefs, store.analytics) }

    /** The page's view model with the repositories that the graph (SwitchingProvider's case 28) hands it. */
    private fun pageViewModel() = with(store) {
        ProductPageViewModel(
            productRepository2, productsRepository, productStateFactory, wishlist, cartRepository, categoryRepository, config, recentlyViewed,
            restock, moduleLoader(), appPrefs, priceResolver, priceFormatter, analytics, currencyService, loyaltyRepository,
        )
    }

    @Test
    fun requestedProductFillsThePage() {
        val viewModel = pageViewModel()

        viewModel.requestProduct("103", null)

        // The job runs on the IO dispatcher: wait at most 10 s for the product to reach the state.
        waitFor { viewModel.state.value.data.productState != null }

        val product = viewModel.state.value.data.productState
        assertEquals("103", product?.id)
        assertEquals("Canvas Trainers", product?.productName)
        assertEquals(listOf("1031", "1032"), product?.variations?.map { it.id })
    }

    @Test
    fun variantSelectorOpensOnTheFirstVariation() = runBlocking {
        // The sheet's view model with the repositories that the graph (SwitchingProvider's case 44) hands it.
        val viewModel = with(store) { ProductDetailViewModel(config, cartRepository, productRepository2, restock, productStateFactory, appPrefs, analytics) }

        ProductFetchLoop(viewModel, "103").run()

        val state = viewModel.state.value
        assertEquals("103", state.productState?.id)
        assertEquals(listOf("1031", "1032"), state.productState?.variations?.map { it.id })
        assertEquals("1031", state.selectedVariation?.id)
    }

    @Test
    fun closestStoreIsTheNearestToTheSavedPosition() = runBlocking {
        // Stock stores in the config; one has no coordinates and so counts as lying at 0, 0.
        val noPlace = StoreStockLocation("s0", "No place")
        val paris = StoreStockLocation("s1", "Paris", 48.8566, 2.3522)
        val richmond = StoreStockLocation("s2", "Richmond", 51.4613, -0.3037)
        store.config.cachedInfoConfig = InfoConfig(currencyCode = "GBP", storeStockConfig = StoreStockConfig(listOf(noPlace, paris, richmond)))
        // The position as PricingLocaleViewModel saves the IP lookup's answer: central London, as raw bits.
        store.appPrefs.prefs.edit().putLong("latitude", 51.5072.toRawBits()).putLong("longitude", (-0.1276).toRawBits()).commit()
        val viewModel = with(store) { ProductDetailViewModel(config, cartRepository, productRepository2, restock, productStateFactory, appPrefs, analytics) }

        ProductFetchLoop(viewModel, "103").run()

        assertEquals("Richmond", viewModel.state.value.closestStore?.name)
    }
}
