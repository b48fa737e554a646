/*
 * Applies each emitted bookmark list to the screen. It hides the progress bar and chooses which of
 * the empty text, the configured empty state and the list is visible. It then fills one of two
 * adapters, depending on infoConfig.variationWishlist. The variation adapter gets the raw
 * bookmarks, while the other path turns each bookmark's product into a ProductRowItem.
 */
package app.wishlist3

import app.basket.ProductRow
import com.dorravex.android.databinding.FragmentBookmarksBinding as CoroutineStateHolder
import app.bookmark.BookmarkItem
import app.config2.InfoConfigRepository
import app.product.list2.ProductRowItem
import app.repository.CardPlacement
import app.utils.AppUtils.Companion.setVisibleOrGone
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductQuantityState
import kotlinx.coroutines.flow.FlowCollector

class WishlistUpdateCoroutine(
    private val owner: BookmarksFragment,
    private val stateHolder: CoroutineStateHolder,
) : FlowCollector<List<BookmarkItem>> {
    override suspend fun emit(bookmarks: List<BookmarkItem>) {
        stateHolder.progressBar.setVisibleOrGone(false)
        var hasBookmarks = bookmarks.isNotEmpty()
        var emptyState =
            (
                owner.vennConfig as InfoConfigRepository
            ).theme.basketWishlistTheme
                ?.wishlistConfig
                ?.emptyState
        // For example, an empty list with an emptyState configured shows composeInfo and hides
        // emptyListText and the list; without an emptyState, emptyListText shows instead.
        var showDefault = bookmarks.isEmpty() && emptyState == null
        stateHolder.emptyListText.setVisibleOrGone(showDefault)
        stateHolder.composeInfo.setVisibleOrGone(bookmarks.isEmpty() && emptyState != null)
        owner.binding.recyclerView.setVisibleOrGone(hasBookmarks)
        if ((owner.vennConfig as InfoConfigRepository).infoConfig.variationWishlist) {
            val adapter = owner.listAdapter
            adapter.bookmarks = bookmarks
            // notifyDataSetChanged is needed because assigning bookmarks alone does not redraw the
            // rows.
            adapter.notifyDataSetChanged()
        } else {
            var products = ArrayList<Product>(bookmarks.size)
            for (item in bookmarks) {
                products.add(item.product)
            }
            val wrapper = owner.productAdapterWrapper
            wrapper.products.addAllAbsent(products)
            val rows = ArrayList<ProductRowItem>(products.size)
            for (product in products) {
                // The bookmarked state is looked up in the wrapper's repository for each product
                // rather than assumed to be true.
                val isBookmarked = wrapper.wishlistRepository.containsProduct(product.id)
                val state =
                    wrapper.productStateMapper.createProductState(
                        product,
                        isBookmarked,
                        ProductQuantityState.Unknown,
                        CardPlacement.PLP,
                        false,
                        null,
                    )
                rows.add(ProductRowItem(ProductRow(state)))
            }
            // The rows keep the bookmark order, each with an Unknown basket quantity and PLP
            // placement.
            wrapper.productAdapterV2.submitList(rows)
        }
    }
}
