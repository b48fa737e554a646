package app.webview

import android.app.Application
import app.basket2.BasketAction
import backend.TestStore
import backend.waitFor
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ShopifyWebCart
import com.dorravex.model.shared.ShopifyWebCartItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The web view screen's view model: a cart that the store's web page reports (the JS bridge hands
 * it to addCart) is loaded from the backend stand-in and put into the app's basket. The headers,
 * the customer token and the review request are FragmentWebViewClient's (FragmentWebViewClientTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewModelTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP") }

    /** The view model as the graph (SwitchingProvider's case 45) makes it: FactoryRegistry.getLoader's loader and the basket. */
    private fun viewModel() = WebViewModel(store.moduleLoader(), store.cartRepository)

    /** Linen shirt (101) and trainers (103) have sizes in stock; the boots (104) have none and stay out. */
    @Test
    fun webCartProductsJoinTheBasketOnTheirFirstVariationInStock() {
        val viewModel = viewModel()
        val webCart = ShopifyWebCart(listOf(101L, 104L, 103L).map { ShopifyWebCartItem(it, 1, null) })

        viewModel.addCart(webCart)

        // The products load on the IO dispatcher: wait at most 10 s for them to reach the basket.
        waitFor { viewModel.basketRepository.getItems().size >= 2 }
        assertEquals(listOf(BasketItem("101", "1011", 1), BasketItem("103", "1031", 1)), viewModel.basketRepository.getItems())
        assertEquals(BasketAction.Reset, viewModel.eventFlow.replayCache.single())
    }
}
