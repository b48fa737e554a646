package Ke

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.currency.CurrencyHandler
import app.prefs.PriceFormatter
import app.util4.SharedUtilsKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VProductInfoBar
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.ProductPriceLabel: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [defaults] is handed on as it was.
 */
class h0(
    private val modifier: C0.q_2,
    private val attributes: VProductInfoBar,
    private val state: ProductState?,
    private val currencyHandler: CurrencyHandler,
    private val localFormat: PriceFormatter,
    private val productVariationState: ProductVariationState?,
    private val isVariationSelected: Boolean,
    private val isSoldOut: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.ProductPriceLabel(
            modifier, attributes, state, currencyHandler, localFormat, productVariationState, isVariationSelected, isSoldOut,
            p_2.of(composer), updateChangedFlags(changed or 1), defaults,
        )
    }
}
