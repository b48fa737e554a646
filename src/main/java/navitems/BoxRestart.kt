package navitems

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import androidx.compose.ui.Modifier
import x0.a_2 as ComposableLambda

/**
 * The restart scope of UiHelpers.CenteredBox: runs it again with the arguments it was called with, its
 * changed flags marked as forced. [site] only tells apart the two places that register it (skipped or composed); both run the same call.
 */
class BoxRestart(
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
    private val site: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.CenteredBox(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}
