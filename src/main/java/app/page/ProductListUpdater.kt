/*
 * Passes the products to the page service's bookmark processing with a mode 0 wishlist dispatcher
 * as callback, logging any exception.
 */
package app.page

import timber.log.Timber

class ProductListUpdater(
    private val viewModel: PageViewModel,
    private val products: List<*>
) {
    suspend fun update() {
        try {
            viewModel.pageService.processBookmarksRow(
                products = products,
                callback = WishlistDispatcher(viewModel, 0)::dispatch
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
