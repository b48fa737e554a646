package blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.collectAsLazyPagingItems
import app.fragment.InstagramFeedFragment
import app.fragment.NavigationBarContent
import app.fragment.ViewState

/**
 * The Instagram feed screen's content ([kind] 21): its top bar, then the feed of the posts that
 * [posts] (the screen's view state) pages in; no posts flow yet leaves the feed without items.
 */
class ContentLambda(
    private val kind: Int,
    private val fragment: InstagramFeedFragment,
    private val posts: State<*>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        Column {
            NavigationBarContent(fragment, 0).invoke(currentComposer, 0)
            val items = (posts.value as ViewState).blogPostsPaged?.collectAsLazyPagingItems()
            InstagramFeedFragment.renderFeed(fragment, false, items, currentComposer, 0)
        }
    }
}
