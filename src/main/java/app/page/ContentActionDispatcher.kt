/*
 * Routes a stream of API results to a blog post updater. Mode 0 expects a PageViewModel, and any
 * other mode expects a product page view model.
 */
package app.page

import app.network.result.ApiResult
import app.product.state.BlogPostsUpdate
import app.product.state.ProductPageViewModel as StateProductPageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ContentActionDispatcher(
    private val viewModel: androidx.lifecycle.ViewModel,
    private val mode: Int
) {
    suspend fun dispatch(key: String, limit: Int, flow: Flow<ApiResult<*>>) {
        if (mode == 0) {
            val updater = BlogPostsUpdater(viewModel as PageViewModel, key, limit)
            // collectLatest drops an unfinished update when a newer result arrives.
            flow.collectLatest { result -> updater.update(result) }
        } else {
            val update = BlogPostsUpdate(viewModel as StateProductPageViewModel, key, limit)
            flow.collectLatest { result -> update(result) }
        }
    }
}
