package app.blog2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blog3.BlogPostRepository
import app.prefs.VennConfig
import blog.BlogPostsPagingSource
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state of blog posts.
 */
class BlogViewModel constructor(
    val blogsRepository: BlogPostRepository,
    val vennConfig: VennConfig,
) : ViewModel() {
    /**
     * The screen starts in loading state, with newest-first (DESC) ordering, until metadata or
     * posts arrive.
     */
    val filterState = MutableStateFlow(
        BlogCategoryViewState(
            isLoading = true,
            blogTitle = "",
            blogPosts = emptyList(),
            blogCategory = null,
            blogPostTags = emptyList(),
            selectedBlogCategory = null,
            selectedSortOrder = SortOrder.DESC
        )
    )
    val blogViewState = filterState.asStateFlow()

    /**
     * applyFilters assigns this before it launches BlogPostsLoader, because the loader's factory
     * reads it with !!.
     */
    var blogPostsPagingSource: BlogPostsPagingSource? = null

    init {
        // The filter categories come from the app config, read on IO once viewModelScope starts.
        viewModelScope.launch(Dispatchers.IO, block = BlogCategoryTagsUpdate(this@BlogViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    // The "All" category reloads every post; any other category pages its posts by tag.
    fun applyFilters(
        filterTag: String?,
        filterCategoryId: String?,
        filterTitle: String?,
        isAllCategoryFilter: Boolean,
    ) {
        val currentState = blogViewState.value
        // The "All" branch ignores filterTag and filterCategoryId.
        if (isAllCategoryFilter) {
            // The sort order is captured before launching, so later state changes don't alter this
            // load.
            val sortOrder = currentState.selectedSortOrder
            filterState.update { it.copy(isLoading = true) }
            viewModelScope.launch(Dispatchers.IO) {
                blogsRepository.getPagedPosts(10, sortOrder).collectLatest(TagsStateUpdate(this@BlogViewModel, null) as suspend (List<BlogPost>?) -> Unit)
            }
        } else filterTag?.let {
            blogPostsPagingSource = BlogPostsPagingSource(
                blogsRepository,
                filterCategoryId,
                filterTag,
                currentState.selectedSortOrder
            )
            val sortOrder = currentState.selectedSortOrder
            filterState.update { it.copy(isLoading = true) }
            viewModelScope.launch(Dispatchers.IO) {
                val loader = BlogPostsLoader(this@BlogViewModel, filterCategoryId, filterTag, sortOrder)
                loader.load()
            }
        }

        // This runs in both branches. A null title leaves blogTitle unchanged, whereas
        // updateSearchQuery(null) would clear it to "".
        filterTitle?.let {
            updateSearchQuery(it)
        }
    }

    /**
     * Updates the current search query in the blog view state.
     *
     * Sets [BlogCategoryViewState.blogTitle] to the provided title, or to an empty string if the
     * title is null.
     */
    fun updateSearchQuery(title: String?) {
        filterState.update { it.copy(blogTitle = title ?: "") }
    }

    /**
     * Updates the selected blog post category in the blog view state and applies the category's
     * tag, id and title as filters.
     */
    fun updateSelectedCategory(category: BlogCategoryTags) {
        filterState.update { it.copy(selectedBlogCategory = category) }

        val filterTag = category.tag
        val filterCategoryId = category.categoryId
        val filterTitle = category.title
        // The comparison ignores case, and a null type never counts as "All".
        val isAllCategoryFilter = category.type?.lowercase() == "All".lowercase()
        // apply filters
        applyFilters(filterTag, filterCategoryId, filterTitle, isAllCategoryFilter)
    }
}
