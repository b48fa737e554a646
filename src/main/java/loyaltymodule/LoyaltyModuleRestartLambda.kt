package loyaltymodule

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui9.AppFontProvider
import com.dorravex.model.config.ModuleConfig

/**
 * The restart scope of ScreenSupport.loyaltyPointsCalculatorModule: runs it again with the
 * arguments it was called with, its changed flags marked as forced. [site] only tells where it was
 * registered.
 */
class LoyaltyModuleRestartLambda(
    private val moduleConfig: ModuleConfig,
    private val typefaces: AppFontProvider,
    private val changed: Int,
    private val site: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ScreenSupport.loyaltyPointsCalculatorModule(moduleConfig, typefaces, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
