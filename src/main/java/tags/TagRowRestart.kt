package tags

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import com.dorravex.model.vlayout.VProductTagCarousel

/**
 * The restart scope of UiHelpers.ProductTagRow: runs it again with the arguments it was called with, its
 * changed flags marked as forced.
 */
class TagRowRestart(
    private val carousel: VProductTagCarousel,
    private val tags: ArrayList<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ProductTagRow(carousel, tags, composer, updateChangedFlags(changed or 1))
    }
}
