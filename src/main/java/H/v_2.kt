package H

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util4.SharedUtilsKt
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.ProductVariationSelector: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [defaults] is handed on as it was.
 */
class v_2(
    private val moduleConfig: ModuleConfig,
    private val isOnSale: Boolean,
    private val state: ProductState?,
    private val productVariationState: ProductVariationState?,
    private val onSelectedVariation: Function1<*, *>,
    private val onRestockNotificationClicked: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.ProductVariationSelector(
            moduleConfig, isOnSale, state, productVariationState, onSelectedVariation, onRestockNotificationClicked,
            p_2.of(composer), updateChangedFlags(changed or 1), defaults,
        )
    }
}
