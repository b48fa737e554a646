package app.blog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import com.dorravex.model.theme.blog.BlogTheme

/**
 * The posts of one blog category, opened by AppNavigator.openBlogCategory and by the blog tab:
 * BLOG_CATEGORY_TAG names the category (BLOG_CATEGORY_ALL for every post) and
 * BLOG_CATEGORY_TITLE its title. The "All" category lists its posts, any other category pages
 * them; the top bar sorts them and opens the category filter sheet.
 */
class BlogCategoryFragment : ManagedFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var configProvider: ButtonLinker
    lateinit var resourceProvider: ResourceProvider
    var blogNavigator: AppNavigator? = null

    val viewModel: BlogViewModel by viewModels()

    override val screenName = "blog_category"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first start loads the category of the arguments; a recreated fragment keeps the
        // view model's state.
        if (savedInstanceState == null) {
            val tag = BlogHeaderActions(this, 3).invoke() as String?
            val title = BlogHeaderActions(this, 4).invoke() as String?
            viewModel.applyFilters(tag, null, title, tag == ALL_CATEGORIES_TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            VennTheme(vennConfig, resourceProvider) {
                BlogScreenContent(this, composeView).invoke(currentComposer, 0)
            }
        }
        return composeView
    }

    companion object {
        /** The tag that the blog tab passes for the category of every post. */
        const val ALL_CATEGORIES_TAG = "BLOG_CATEGORY_ALL"

        /** The posts of the "All" category, one cell each, inside [padding]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun composeCategoryBody(
            fragment: BlogCategoryFragment,
            flag: Boolean,
            padding: R.t0_2,
            posts: List<*>,
            blogTheme: BlogTheme?,
            composer: Composer,
            changed: Int,
        ) {
            (categoryBody as androidx.compose.runtime.internal.ComposableLambda)(
                fragment, padding, posts, blogTheme, composer, changed
            )
        }

        /** The paged posts of a tagged category, one cell each as the pager loads them. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun composeBlogState(
            fragment: BlogCategoryFragment,
            flag: Boolean,
            pagedPosts: LazyPagingItems<*>,
            blogTheme: BlogTheme?,
            composer: Composer,
            changed: Int,
        ) {
            (pagedBody as androidx.compose.runtime.internal.ComposableLambda)(
                fragment, pagedPosts, blogTheme, composer, changed
            )
        }

        private val categoryBody: @Composable (BlogCategoryFragment, R.t0_2, List<*>, BlogTheme?) -> Unit =
            { fragment, padding, posts, blogTheme ->
                LazyColumn(contentPadding = padding) {
                    items(posts.size) { index -> postCell(this, ItemRenderLambda(blogTheme, posts, fragment, 0), index) }
                }
            }

        private val pagedBody: @Composable (BlogCategoryFragment, LazyPagingItems<*>, BlogTheme?) -> Unit =
            { fragment, pagedPosts, blogTheme ->
                LazyColumn {
                    items(pagedPosts.itemCount) { index -> postCell(this, ItemRenderLambda(blogTheme, pagedPosts, fragment, 1), index) }
                }
            }

        @Composable
        private fun postCell(scope: LazyItemScope, cell: ItemRenderLambda, index: Int) {
            cell.invoke(scope, index, p0.p_2.of(currentComposer), 0)
        }
    }
}
