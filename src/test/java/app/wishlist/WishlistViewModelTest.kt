package app.wishlist

import android.app.Application
import androidx.paging.PagingDataPresenter
import app.product.paging.ProductsRepository
import app.relay.StateRelay
import backend.TestStore
import backend.listPresenter
import backend.waitFor
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wishlist screen: WishlistViewModel pages the wishlist's products from the backend stand-in
 * and hides a removed row at once. The graph's wishlist (app.wishlist2.WishlistRepository, id 54)
 * is not in the build, so what is tested is the view model's part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistViewModelTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val shown = CoroutineScope(Dispatchers.IO)

    /** Stands in for the graph's wishlist: its items in memory, their products loaded as that repository loads them; toggles are noted. */
    private class WishlistStandIn(private val products: ProductsRepository, private val items: List<WishlistItem>) : WishlistRepository {
        val toggled = mutableListOf<WishlistItem>()
        override val itemsSubject = StateRelay(items)
        override fun getItems() = items
        override fun containsProduct(productId: String) = items.any { it.productId == productId }
        override fun toggleItem(productId: String, variationId: String?) {
            toggled += WishlistItem(productId, variationId)
        }
        override fun reset() {}
        override suspend fun getProducts(productIds: List<String>): List<Product> = products.loadMissingProducts(productIds, 20)
    }

    @After
    fun stopShowing() {
        shown.cancel()
    }

    /** The view model with the collaborators that the graph (SwitchingProvider's case 46) hands it, on [wishlist]'s items. */
    private fun viewModel(vararg wishlist: WishlistItem): Pair<WishlistViewModel, WishlistStandIn> = with(store) {
        val repository = WishlistStandIn(productsRepository, wishlist.toList())
        WishlistViewModel(repository, cartRepository, productsRepository, productRepository2, productStateFactory, config) to repository
    }

    /** Shows the screen's rows as its list does, each latest page list in turn. */
    private fun WishlistViewModel.rows(): PagingDataPresenter<ProductState> {
        waitFor { viewState.value.items != null }
        val presenter = listPresenter<ProductState>()
        shown.launch { viewState.value.items!!.collectLatest { presenter.collectFrom(it) } }
        return presenter
    }

    @Test
    fun wishlistIsListedAndARemovedRowLeavesAtOnce() {
        val (viewModel, wishlist) = viewModel(WishlistItem("103", "1032"), WishlistItem("102", "1021"))
        val rows = viewModel.rows()

        waitFor { rows.snapshot().items.size == 2 }
        val listed = rows.snapshot().items
        assertEquals(listOf("103", "102"), listed.map { it.id })
        assertEquals("1032", (listed[0].basketQuantity as ProductQuantityState.Wishlist).variationId)

        viewModel.removeFromWishlist(listed[1])

        assertEquals(listOf(WishlistItem("102", "1021")), wishlist.toggled)
        waitFor { rows.snapshot().items.size == 1 }
        assertEquals(listOf("103"), rows.snapshot().items.map { it.id })
    }
}
