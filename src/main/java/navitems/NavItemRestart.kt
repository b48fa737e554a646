package navitems

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import app.prefs.ButtonLinker
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

/**
 * The restart scope of UiHelpers.NavigationBarItem: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to.
 */
class NavItemRestart(
    private val item: NavigationBarOptionsItem,
    private val padding: Padding?,
    private val buttonLinker: ButtonLinker,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.NavigationBarItem(item, padding, buttonLinker, onClick, p_2.of(composer), updateChangedFlags(changed or 1), default)
    }
}
