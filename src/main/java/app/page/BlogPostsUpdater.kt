/*
 * On a successful result, stores up to limit blog posts under key in the page's blog post map.
 */
package app.page

import app.network.result.Success
import app.network.result.ApiResult
import com.dorravex.model.api.blog.BlogPostList

class BlogPostsUpdater(
    private val viewModel: PageViewModel,
    private val key: String,
    private val limit: Int
) {
    suspend fun update(result: ApiResult<*>) {
        if (result is Success<*>) {
            val data = (result as? Success<*>)?.data as BlogPostList?
            val posts = data?.data?.blogPosts ?: return
            val flow = viewModel.pageContentView
            while (true) {
                val current = flow.value
                val state = current
                // The pair replaces any earlier list for this key; for example, limit 3 with 5
                // posts stores the first 3.
                val updated = state.displayData.blogPostList + Pair(
                    key,
                    posts.take(limit)
                )
                val next = state.copy(
                    displayData = state.displayData.copy(
                        blogPostList = updated
                    )
                )
                // If another writer changed the state since it was read, compareAndSet fails and
                // the loop rebuilds from the newer value.
                if (flow.compareAndSet(current, next)) break
            }
        }
    }
}
