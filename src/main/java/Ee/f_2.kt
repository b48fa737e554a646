package Ee

import androidx.compose.runtime.Composer
import app.products.ui.UiHelpers
import app.ui.compose.ComposerEmpty.updateChangedFlags
import p0.p_2
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * The restart scope of UiHelpers.selectionHandle: runs it again with the arguments it was called
 * with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to. [kind] tells apart the cases of the class R8
 * merged it into (this one's is 5).
 */
class f_2(
    private val isStartHandle: Boolean,
    private val direction: ResolvedTextDirection,
    private val manager: e0.I_2,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.selectionHandle(isStartHandle, direction, manager, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
