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
import app.storelocations.StoreLocationsFragment
import app.storelocations.StoreLocationsSuccess
import app.storelocations.storeLocationsScreen
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/**
 * The content slots of two screens' Scaffolds; [kind] picks the screen. Kind 20 is the store
 * locator's (StoreLocationsContent): once the stores are loaded, the store locations screen.
 * Every other kind is the blog category screen's (BlogScreenContent): the posts of the "All"
 * category as one list, or the paged posts of a tagged category. A selected category decides by
 * its type, as BlogViewModel.updateSelectedCategory does; before one is selected the fragment's
 * BLOG_CATEGORY_TAG argument does, as BlogCategoryFragment.onCreate does. [composeView] is the
 * view that hosts the blog screen.
 */
class ScreenContentLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /** The blog category screen's content (kind 0). */
    constructor(composeView: ComposeView, filterState: State<*>, fragment: BlogCategoryFragment, blogTheme: BlogTheme?) :
        this(composeView, filterState, fragment, blogTheme, 0)

    /** The store locator's content (kind 20): its store state, the fragment and the theme. */
    constructor(storeState: State<*>, fragment: StoreLocationsFragment, theme: StoreLocationsTheme, kind: Int) :
        this(storeState, fragment, theme, null, kind)

    val composeView: ComposeView get() = first as ComposeView
    val filterState: State<*> get() = second as State<*>
    val fragment: BlogCategoryFragment get() = third as BlogCategoryFragment
    val blogTheme: BlogTheme? get() = fourth as BlogTheme?

    override fun invoke(padding: PaddingValues, composer: Composer, changedFlags: Int) {
        // Skips only when the composer allows it and the flags report no changed input.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 20) {
            // Until the stores are loaded (or when there are none) the slot stays empty.
            val storeState = (first as State<*>).value as? StoreLocationsSuccess ?: return
            val storeFragment = second as StoreLocationsFragment
            storeLocationsScreen(
                third as StoreLocationsTheme, storeState, storeFragment.getViewModel(), storeFragment.adapter,
                storeFragment.helper, composer, 0,
            )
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
            (pagedBody as androidx.compose.runtime.internal.ComposableLambda)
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
