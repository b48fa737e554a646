package app.ui.effects

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.collectAsLazyPagingItems
import app.blog2.BlogCategoryFragment
import app.blog2.BlogCategoryViewState
import app.blog2.BlogHeaderActions
import com.dorravex.model.theme.blog.BlogTheme

/**
 * The content slot of the blog category screen (BlogScreenContent): the posts of the "All"
 * category as one list, or the paged posts of a tagged category. A selected category decides by
 * its type, as BlogViewModel.updateSelectedCategory does; before one is selected the fragment's
 * BLOG_CATEGORY_TAG argument does, as BlogCategoryFragment.onCreate does. [composeView] is the
 * view that hosts the screen.
 */
class ScreenContentLambda(
    val composeView: ComposeView,
    val filterState: State<*>,
    val fragment: BlogCategoryFragment,
    val blogTheme: BlogTheme?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changedFlags: Int) {
        // Skips only when the composer allows it and the flags report no changed input.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val state = filterState.value as BlogCategoryViewState
        val selected = state.selectedBlogCategory
        val isAllCategory = if (selected != null) {
            selected.type?.lowercase() == "All".lowercase()
        } else {
            BlogHeaderActions(fragment, 3).invoke() == BlogCategoryFragment.ALL_CATEGORIES_TAG
        }
        val pagedPosts = state.blogCategory
        if (isAllCategory || pagedPosts == null) {
            BlogCategoryFragment.composeCategoryBody(fragment, state.isLoading, padding, state.blogPosts, blogTheme, composer, 0)
        } else {
            @Suppress("UNCHECKED_CAST")
            (pagedBody as Any as (ScreenContentLambda, Any, Boolean, Composer, Int) -> Unit)
                .invoke(this, pagedPosts, state.isLoading, composer, 0)
        }
    }

    companion object {
        /** Collects the pager of a tagged category and draws its posts as they load. */
        private val pagedBody: @Composable (ScreenContentLambda, Any, Boolean) -> Unit = { lambda, flow, isLoading ->
            @Suppress("UNCHECKED_CAST")
            val pagedPosts = (flow as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>).collectAsLazyPagingItems()
            BlogCategoryFragment.composeBlogState(lambda.fragment, isLoading, pagedPosts, lambda.blogTheme, currentComposer, 0)
        }
    }
}
