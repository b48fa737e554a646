package B1

import androidx.compose.runtime.Composer
import app.products.ui.UiHelpers
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.config.ProductCellTagConfig
import p0.p_2

/**
 * The restart scope of UiHelpers.productCellTag: runs it again with the tag config, its changed
 * flags marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the
 * hand-written composables cast to. [kind] tells apart the cases of the class R8 merged it into
 * (the tag's is 10).
 */
class x(
    private val config: ProductCellTagConfig,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.productCellTag(config, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
