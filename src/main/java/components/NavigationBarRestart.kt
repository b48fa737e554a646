package components

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import com.dorravex.model.theme.navbar.NavigationBarTheme
import slots.SlotContent
import x0.a_2 as ComposableLambda

/**
 * The restart scope of UiHelpers.NavigationBar: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to. [site] only tells apart the two places that register it (skipped or composed); both run the same call.
 */
class NavigationBarRestart(
    private val modifier: Modifier?,
    private val theme: NavigationBarTheme?,
    private val buttonLinker: ButtonLinker,
    private val ignoreHidden: Boolean,
    private val onItemClick: Function0<*>?,
    private val leadingContent: SlotContent?,
    private val trailingContent: SlotContent?,
    private val mainContent: ComposableLambda,
    private val changed: Int,
    private val default: Int,
    private val site: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.NavigationBar(modifier, theme, buttonLinker, ignoreHidden, onItemClick, leadingContent, trailingContent, mainContent, p_2.of(composer), updateChangedFlags(changed or 1), default)
    }
}
