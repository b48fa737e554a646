/*
 * Puts the products of a list of bookmark items into the home state's wishlist data, under the key
 * given at construction. Each item becomes a product state marked as wishlisted, with an unknown
 * quantity. An empty list leaves the state unchanged, so any entry already under that key stays.
 * The section fixes which state type the current value is cast to; a mismatch throws
 * ClassCastException out of invoke.
 */
package app.home

import app.bookmark.BookmarkItem
import com.dorravex.model.shared.product.ProductQuantityState

internal class WishlistUpdate(
    private val viewModel: HomeViewModel,
    private val section: SectionType,
    private val wishlistKey: String
) : suspend (List<BookmarkItem>) -> Unit {

    override suspend fun invoke(items: List<BookmarkItem>) {
        if (items.isNotEmpty()) {
            // Retry until the state is replaced without a concurrent change in between.
            do {
                val mutableState = viewModel.mutableState
                val current = mutableState.value
                val updated: HomeState = when (section) {
                    SectionType.PRIMARY -> {
                        val state = current as PrimaryHomepageState
                        val data = state.data
                        // The mapping runs again on every retry of the loop, since it sits inside
                        // the do block.
                        val states = items.map { item ->
                            viewModel.productStateMapper.createProductState(item.product, true, ProductQuantityState.Unknown)
                        }
                        // + replaces only the list under wishlistKey; lists stored under other
                        // keys carry over unchanged into the copied data.
                        state.copy(data = data.copy(wishlistItems = data.wishlistItems + (wishlistKey to states)))
                    }
                    SectionType.SECONDARY -> {
                        val state = current as SecondaryHomepageState
                        val data = state.data
                        val states = items.map { item ->
                            viewModel.productStateMapper.createProductState(item.product, true, ProductQuantityState.Unknown)
                        }
                        state.copy(data = data.copy(wishlistItems = data.wishlistItems + (wishlistKey to states)))
                    }
                    SectionType.MULTIPLE -> {
                        val state = current as MultiHomepageState
                        val data = state.data
                        val states = items.map { item ->
                            viewModel.productStateMapper.createProductState(item.product, true, ProductQuantityState.Unknown)
                        }
                        state.copy(data = data.copy(wishlistItems = data.wishlistItems + (wishlistKey to states)))
                    }
                }
            } while (!mutableState.compareAndSet(current, updated))
        }
    }
}
