package Fe

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util2.AppUtils
import p0.p_2

/**
 * The restart scope of AppUtils.BackPressHandler: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [kind] tells apart the cases of the class R8 merged it into; the back-press handler's is 4.
 */
class c_2(
    private val enabled: Boolean,
    private val onBack: Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.BackPressHandler(enabled, onBack as () -> Unit, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
