package screens

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.fragment.InstagramFeedFragment
import app.ui.compose.ComposerEmpty.updateChangedFlags

/**
 * The restart scope of InstagramFeedFragment.renderFeed: runs it again with the fragment, offline
 * flag and items it was called with, its changed flags marked as forced. [site] only tells where it
 * was registered.
 */
class RestartLambda(
    private val fragment: InstagramFeedFragment,
    private val isOffline: Boolean,
    private val items: LazyPagingItems<*>?,
    private val changed: Int,
    private val site: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        InstagramFeedFragment.renderFeed(fragment, isOffline, items, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
