package app.blog2

import androidx.paging.PagingData
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.flow.Flow

/**
 * What the blog category screen shows: [blogPosts] for the "All" category, [blogCategory] the
 * paged posts of a tagged one, [blogPostTags] the categories of the filter sheet with the
 * [selectedBlogCategory], and the [selectedSortOrder] of the sort button. BlogViewModel holds it.
 */
data class BlogCategoryViewState(
    val isLoading: Boolean,
    val blogTitle: String,
    val blogPosts: List<BlogPost>,
    val blogCategory: Flow<PagingData<BlogPost>>?,
    val blogPostTags: List<BlogCategoryTags>,
    val selectedBlogCategory: BlogCategoryTags?,
    val selectedSortOrder: SortOrder,
)
