package De

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags
import p0.p_2

/**
 * The restart scope of ScreenSupport.renderSelectableItems: runs it again with the arguments it
 * was called with, its changed flags marked as forced, on the runtime's composer wrapped in the
 * p0.p_2 stand-in. [kind] as its call site built it.
 */
class g_2(
    private val transition: Transition<Any?>,
    private val modifier: C0.q_2,
    private val transitionSpec: Function1<Any?, Any?>,
    private val contentAlignment: C0.d_2,
    private val contentKey: Function1<Any?, Any?>,
    private val content: x0.a_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ScreenSupport.renderSelectableItems(
            transition, modifier, transitionSpec, contentAlignment, contentKey, content,
            p_2.of(composer), updateChangedFlags(changed or 1),
        )
    }
}
