package ui

import androidx.compose.runtime.Composer
import app.content.ContentFragment
import app.content.ContentScreen

/**
 * The content of a [ContentFragment] ([kind] 8, home.ScreenContentLambda kind 9): the screen's
 * content is not known, so nothing is drawn.
 */
class ContentLambda(
    private val kind: Int,
    private val screen: ContentScreen,
    private val fragment: ContentFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
