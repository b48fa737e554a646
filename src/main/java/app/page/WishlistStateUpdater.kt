/*
 * Stores the given bookmarks under key in the page's wishlist map, as wishlisted product states.
 */
package app.page

import app.bookmark.BookmarkItem

class WishlistStateUpdater(
    private val viewModel: PageViewModel,
    private val key: String
) {
    suspend fun update(items: List<BookmarkItem>) {
        // An empty list returns early, so any existing entry for key is kept.
        if (items.isEmpty()) return
        val flow = viewModel.pageContentView
        // Retry until compareAndSet wins, so concurrent writers to pageContentView are not lost.
        while (true) {
            val current = flow.value
            val state = current
            // Each item maps to a state with isWishlisted true, and the pair replaces any earlier
            // list under the same key.
            val updated = state.displayData.wishlistItems + Pair(
                key,
                items.map {
                    viewModel.productStateMapper.createProductState(product = it.product, isWishlisted = true)
                }
            )
            val next = state.copy(
                displayData = state.displayData.copy(
                    wishlistItems = updated
                )
            )
            if (flow.compareAndSet(current, next)) break
        }
    }
}
