/*
 * Pages blog posts for one category and tag into the view model's state. A Pager over the view
 * model's paging source is cached in viewModelScope and collected in its own coroutine; load then
 * collects the repository's paged fetch and suspends until that flow ends.
 */
package app.blog2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlogPostsLoader(
    private val viewModel: BlogViewModel,
    private val categoryId: String?,
    private val tag: String,
    private val sortOrder: SortOrder,
) {
    suspend fun load() {
        val pagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 4,
            enablePlaceholders = false,
            initialLoadSize = 10
        )

        // Page through the paging source prepared by the view model
        val factory = { viewModel.blogPostsPagingSource!! }
        // The factory's !! throws unless blogPostsPagingSource is set first, and applyFilters sets
        // it before it starts load.
        val blogPager = Pager(config = pagingConfig, pagingSourceFactory = factory)

        // Load paged data into UI state
        val cachedPagedFlow = blogPager.flow.cachedIn(viewModel.viewModelScope)
        // This needs its own coroutine because collectLatest suspends, so the fetch below would
        // otherwise never start.
        viewModel.viewModelScope.launch {
            cachedPagedFlow.collectLatest(ActionStateUpdate(viewModel, null) as suspend (PagingData<BlogPost>) -> Unit)
        }

        // Fetch the posts for the selected category and tag
        val postsMetadata = viewModel.blogsRepository.fetchPostsPaged(categoryId, tag, sortOrder, "")
        postsMetadata.collectLatest(UpdateBlogPostsJob(viewModel, tag))
    }
}
