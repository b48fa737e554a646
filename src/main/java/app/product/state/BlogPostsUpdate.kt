/*
 * Applies a blog-post API result to the product page state. On Success it stores up to limit posts
 * under key in the blogPostList map; on Failure the state is left as is.
 */
package app.product.state

import com.dorravex.model.api.blog.BlogPostList
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.update

class BlogPostsUpdate(
    private val viewModel: ProductPageViewModel,
    private val key: String,
    private val limit: Int
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        // A null list at any level skips the update, and map plus replaces any earlier entry under
        // the same key.
        when (result) {
            is Success<*> -> {
                (result.data as BlogPostList?)?.data?.blogPosts?.let { blogPosts ->
                    viewModel.mutableState.update { pageSingleState ->
                        pageSingleState.copy(
                            data = pageSingleState.data.copy(
                                blogPostList = pageSingleState.data.blogPostList.plus(
                                    key to blogPosts.take(limit)
                                )
                            )
                        )
                    }
                }
            }

            is Failure -> Unit
        }
    }
}
