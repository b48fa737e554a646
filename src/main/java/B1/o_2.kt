package B1

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import p0.p_2

/**
 * The restart scope of AppUiUtils.masterDetailMenu: runs it again with the arguments it was called
 * with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to. [defaults] is handed on as it was; [kind]
 * tells apart the cases of the class R8 merged it into (the menu's is 2).
 */
class o_2(
    private val modifier: C0.q_2?,
    private val state: Any?,
    private val onItemClicked: (Any?) -> Any?,
    private val onTabClicked: Any?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUiUtils.masterDetailMenu(
            modifier, state as app.plp.search.SearchViewState, onItemClicked, onTabClicked as Function2<Any?, Any?, Any?>, p_2.of(composer), updateChangedFlags(changed or 1), defaults,
        )
    }
}
