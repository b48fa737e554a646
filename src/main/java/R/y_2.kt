package R

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import com.dorravex.model.theme.base.ListCellIconTheme
import p0.p_2

/**
 * The restart scope of AppUiUtils.menuItemIcon: runs it again with the arguments it was called
 * with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to. [defaults] is handed on as it was.
 */
class y_2(
    private val iconTheme: ListCellIconTheme?,
    private val checked: Boolean,
    private val modifier: C0.q_2?,
    private val onChange: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUiUtils.menuItemIcon(iconTheme, checked, modifier, onChange, p_2.of(composer), updateChangedFlags(changed or 1), defaults)
    }
}
