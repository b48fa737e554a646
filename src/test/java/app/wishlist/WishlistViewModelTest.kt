package app.wishlist

import android.app.Application
import androidx.paging.LoadState
import androidx.paging.PagingDataPresenter
import backend.TestStore
import backend.listPresenter
import backend.waitFor
import com.dorravex.model.api.WishlistItem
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
 * and hides a removed row at once; the graph's wishlist (app.wishlist2.WishlistRepository, id 54)
 * keeps the items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistViewModelTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val shown = CoroutineScope(Dispatchers.IO)

    @After
    fun stopShowing() {
        shown.cancel()
    }

    /** The view model with the collaborators that the graph (SwitchingProvider's case 46) hands it, on [wishlist]'s items. */
    private fun viewModel(vararg items: WishlistItem): WishlistViewModel = with(store) {
        items.forEach { wishlist.toggleItem(it.productId, it.variationId) }
        WishlistViewModel(wishlist, cartRepository, productsRepository, productRepository2, productStateFactory, config)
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
        val viewModel = viewModel(WishlistItem("103", "1032"), WishlistItem("102", "1021"))
        val rows = viewModel.rows()

        waitFor { rows.snapshot().items.size == 2 }
        val listed = rows.snapshot().items
        assertEquals(listOf("103", "102"), listed.map { it.id })
        assertEquals("1032", (listed[0].basketQuantity as ProductQuantityState.Wishlist).variationId)

        viewModel.removeFromWishlist(listed[1])

        assertEquals(listOf(WishlistItem("103", "1032")), store.wishlist.getItems())
        waitFor { rows.snapshot().items.size == 1 }
        assertEquals(listOf("103"), rows.snapshot().items.map { it.id })
    }

    /** The wishlist's items after [act] on the one row of a wishlist holding [item]. */
    private fun wishlistAfter(item: WishlistItem, act: WishlistViewModel.(ProductState) -> Unit): List<WishlistItem> {
        val viewModel = viewModel(item)
        val rows = viewModel.rows()
        waitFor { rows.snapshot().items.size == 1 }
        viewModel.act(rows.snapshot().items[0])
        return store.wishlist.getItems()
    }

    @Test
    fun anOutOfStockRowAddedToTheBasketLeavesTheWishlist() {
        // The boots' one size is sold out, so the basket is sent no size.
        assertEquals(emptyList<WishlistItem>(), wishlistAfter(WishlistItem("104", "1041")) { addToBasket(it) })
    }

    @Test
    fun aRowBookmarkedWithoutASizeIsRemoved() {
        assertEquals(emptyList<WishlistItem>(), wishlistAfter(WishlistItem("102", null)) { removeFromWishlist(it) })
    }

    @Test
    fun anEmptyOrOnePageWishlistEndsWithNoFurtherPage() {
        val rows = viewModel().rows()
        waitFor { rows.loadStateFlow.value?.refresh is LoadState.NotLoading }
        assertEquals(LoadState.NotLoading(endOfPaginationReached = true), rows.loadStateFlow.value!!.append)

        store.wishlist.toggleItem("101", "1011")
        rows.refresh()
        waitFor { rows.snapshot().items.size == 1 }
        rows[0] // the list shows the row, which asks for the page after
        waitFor { rows.loadStateFlow.value!!.append !is LoadState.Loading }
        assertEquals(LoadState.NotLoading(endOfPaginationReached = true), rows.loadStateFlow.value!!.append)
    }

    @Test
    fun aRefreshLoadsTheWishlistAgain() {
        val viewModel = viewModel(WishlistItem("103", "1032"), WishlistItem("102", "1021"))
        val rows = viewModel.rows()
        waitFor { rows.snapshot().items.size == 2 }

        // Wishlisted elsewhere (a product page) while the list is shown: the refresh brings it in.
        store.wishlist.toggleItem("101", "1011")
        rows.refresh()

        waitFor { rows.snapshot().items.size == 3 }
        assertEquals(listOf("103", "102", "101"), rows.snapshot().items.map { it.id })
    }
}
