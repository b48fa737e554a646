package modulesui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState

/**
 * The restart scope of UiHelpers.ProductTagCarouselModule: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to. [site] only tells apart the two places that register it (skipped or composed); both run the same call.
 */
class ModuleRestart(
    private val moduleConfig: ModuleConfig,
    private val state: ProductState?,
    private val changed: Int,
    private val site: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ProductTagCarouselModule(moduleConfig, state, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
