package app.blog2

import app.network.result.ApiResult
import app.network.result.Success
import com.dorravex.model.api.blog.BlogPostList
import kotlinx.coroutines.flow.update

/**
 * Collector of the first request of a tagged blog category (BlogPostsLoader): a successful answer
 * ends the loading state of [viewModel]; the posts themselves arrive through the paged flow.
 * [tag] is the category tag the request was made for.
 */
internal class UpdateBlogPostsJob(
    private val viewModel: BlogViewModel,
    private val tag: String,
) : suspend (ApiResult<BlogPostList>) -> Unit {
    override suspend fun invoke(result: ApiResult<BlogPostList>) {
        if (result is Success) {
            viewModel.filterState.update { it.copy(isLoading = false) }
        }
    }
}
