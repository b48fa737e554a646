/*
 * Loads blog post carousels for the module configs and passes each successful post list, wrapped
 * as a Success BlogPostList, to BlogPostsUpdater.
 */
package app.page

import app.network.result.Success
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.BlogPostsData
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

class PreloadPagesAction(
    private val viewModel: PageViewModel,
    private val items: List<ModuleConfig>,
) {
    suspend fun run() {
        try {
            viewModel.pageService.processBlogPostCarousels(items) { key, result ->
                result.getOrNull()?.let { posts -> BlogPostsUpdater(viewModel, key, posts.size).update(Success(BlogPostList(data = BlogPostsData(posts)))) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
