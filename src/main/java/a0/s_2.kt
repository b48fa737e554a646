package a0

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.venn.support.AppHelpers
import p0.p_2

/**
 * The restart scope of AppHelpers.keyedContent: runs it again with the arguments it was called
 * with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to. [kind] tells apart the cases of the class R8
 * merged it into (this one's is 5).
 */
class s_2(
    private val modifier: C0.q_2,
    private val content: Wi.l,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.keyedContent(modifier, content, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
