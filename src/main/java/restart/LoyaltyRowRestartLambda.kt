package restart

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.product.state.ProductPageViewModel
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui9.AppFontProvider
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator

/**
 * The restart scope of ScreenSupport.loyaltyPointsCalculatorRow: runs it again with the arguments
 * it was called with, its changed flags marked as forced. [site] only tells where it was
 * registered.
 */
class LoyaltyRowRestartLambda(
    private val changed: Int,
    private val site: Int,
    private val modifier: C0.q_2,
    private val attributes: VLoyaltyPointsCalculator,
    private val typefaces: AppFontProvider,
    private val viewModel: ProductPageViewModel?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ScreenSupport.loyaltyPointsCalculatorRow(
            modifier, attributes, typefaces, viewModel, composer as Composer, updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
