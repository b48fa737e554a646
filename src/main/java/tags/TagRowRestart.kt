package tags

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import com.dorravex.model.vlayout.VProductTagCarousel

/**
 * The restart scope of UiHelpers.ProductTagRow: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to.
 */
class TagRowRestart(
    private val carousel: VProductTagCarousel,
    private val tags: ArrayList<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ProductTagRow(carousel, tags, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
