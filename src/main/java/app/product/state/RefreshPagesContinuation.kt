/*
 * Has the page service process blog post carousels for the current modules, passing a success
 * wrapping each loaded post list to a BlogPostsUpdate created with that key and the list's size.
 */
package app.product.state

import app.network.result.Success
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.BlogPostsData
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun CoroutineScope.refreshPages(viewModel: ProductPageViewModel) {
    try {
        val moduleLoader = viewModel.pageService
        val modules = viewModel.state.value.modules
        // Failed results are skipped without logging.
        moduleLoader.processBlogPostCarousels(modules) { key, result ->
            result.getOrNull()?.let { posts -> BlogPostsUpdate(viewModel, key, posts.size)(Success(BlogPostList(data = BlogPostsData(posts)))) }
        }
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
