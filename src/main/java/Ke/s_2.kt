package Ke

import androidx.compose.runtime.Composer
import app.products.ui.UiHelpers
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import p0.p_2

/**
 * The restart scope of UiHelpers.productTagsModule: runs it again with the arguments it was called
 * with, its changed flags marked as forced, on the runtime's composer wrapped in the p0.p_2
 * stand-in that the hand-written composables cast to.
 */
class s_2(
    private val moduleConfig: ModuleConfig,
    private val state: ProductState?,
    private val onShareUrlClicked: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.productTagsModule(moduleConfig, state, onShareUrlClicked, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
