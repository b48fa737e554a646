package Ae

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util2.AppUtils
import p0.p_2

/**
 * The restart scope of AppUtils.FiltersScreen: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [kind] tells apart the cases of the class R8 merged it into; the filters screen's is 0.
 */
class g_2(
    private val paddingValues: Any?,
    private val filterGroups: List<*>,
    private val onFilterValueClicked: (Any?, Any?) -> Unit,
    private val onApplyClicked: () -> Unit,
    private val onClearClicked: () -> Unit,
    private val onCancelClicked: () -> Unit,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.FiltersScreen(
            paddingValues as R.t0_2, filterGroups, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked,
            p_2.of(composer), updateChangedFlags(changed or 1),
        )
    }
}
