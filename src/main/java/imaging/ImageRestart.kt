package imaging

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

/**
 * The restart scope of UiHelpers.TintedIcon: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to.
 */
class ImageRestart(
    private val painter: Painter,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.TintedIcon(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, p_2.of(composer), updateChangedFlags(changed or 1), default)
    }
}
