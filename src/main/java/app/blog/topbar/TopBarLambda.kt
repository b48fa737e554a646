package app.blog.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.blog2.BlogCategoryFragment
import app.blog2.BlogCategoryViewState
import app.blog2.BlogTopBarContent
import app.ui.compose.UiHelpers
import app.ui.topbar.VennOldTopBar
import com.dorravex.model.theme.blog.BlogTheme

/**
 * The top bar slot of the blog category screen (BlogScreenContent, kind 1): the older top bar of
 * the blog theme's navigation bar with the back button (BlogTopBarContent kind 0), the title of
 * the filter state and the filter and sort buttons (BlogTopBarContent kind 1).
 */
class TopBarLambda(
    val blogTheme: BlogTheme?,
    val fragment: BlogCategoryFragment,
    val filterState: State<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips only when the composer allows it and the flags report no changed input.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (topBar as androidx.compose.runtime.internal.ComposableLambda).invoke(this, composer, 0)
        }
    }

    companion object {
        private val topBar: @Composable (TopBarLambda) -> Unit = { lambda ->
            val theme = lambda.blogTheme
            val state = lambda.filterState.value as BlogCategoryViewState
            VennOldTopBar(
                theme = theme?.navigationBar,
                buttonLinker = lambda.fragment.configProvider,
                showOptions = false,
                navigationIcon = { BlogTopBarContent(theme, lambda.fragment, 0).invoke(this, currentComposer, 0) },
                actions = { BlogTopBarContent(theme, lambda.fragment, 1).invoke(this, currentComposer, 0) },
                title = {
                    UiHelpers.LabelText(
                        text = state.blogTitle,
                        labelTheme = theme?.navigationBar?.title,
                        modifier = Modifier.weight(1f),
                    )
                },
            )
        }
    }
}
