package P3

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util4.SharedUtilsKt
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.bindViewModel (kind 1): runs it again with the holder and
 * content it was called with, its changed flags marked as forced, on the runtime's composer
 * wrapped in p0.p_2.
 */
class o_2(
    private val stateHolder: z0.f_2,
    private val content: x0.a_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.bindViewModel(stateHolder, content, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
