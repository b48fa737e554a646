/*
 * Wraps a composable call as an object so one class can stand for several call sites. Each kind
 * casts the two untyped arguments to the types its target expects, and flag is passed through as a
 * plain Boolean.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems as FeedState
import app.fragment.InstagramFeedFragment as InstagramFeed
import app.gallery.GalleryFragment as MediaPresenter
import app.status.renderStatusToggle
import app.story.StoryBackground
import app.story.ui.setStoryBackground
import app.style.StatusStyle
import app.toggle.ToggleState
import app.ui.button.clickableIconButton
import app.ui.label.ClickableIcon

/**
 * Calls one of several composables with the stored arguments, chosen by [kind].
 */
internal class ComposableWrapperLambda(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean,
) {
    /**
     * If an argument has the wrong type for the kind, it fails when the lambda is invoked, not
     * when it is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kinds 0 to 5 are matched exactly; any other value, including negatives, sets the story
        // background.
        when (kind) {
            0 -> SelectButton(
                flag,
                firstArg as @Composable () -> Unit,
                secondArg as @Composable () -> Unit
            )
            1 -> ClickableIcon(
                firstArg as Modifier,
                flag,
                secondArg as IconStyle
            )
            // This target is given the current composer and 0 explicitly instead of being called
            // as a composable.
            2 -> InstagramFeed.renderFeed(
                firstArg as InstagramFeed,
                flag,
                secondArg as FeedState<*>?,
                currentComposer,
                0
            )
            // Kind 3 calls a method on the presenter passed as firstArg, with secondArg as its
            // String.
            3 -> (firstArg as MediaPresenter).showMedia(
                secondArg as String,
                flag
            )
            4 -> clickableIconButton(
                firstArg as Modifier,
                secondArg as () -> Unit,
                flag
            )
            5 -> renderStatusToggle(
                flag,
                firstArg as StatusStyle,
                secondArg as ToggleState
            )
            else -> setStoryBackground(
                flag,
                firstArg as () -> Unit,
                secondArg as StoryBackground
            )
        }
    }
}
