/*
 * Re-runs one of two ProductSections renderers with captured arguments when the composer invokes
 * it. classId 0 renders the standard section and any other id renders the alternate one. Both
 * receive the same modifier, component list, product state and three callbacks.
 */
package app.product.state

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import app.product.sections.ProductSections
import com.dorravex.model.shared.product.ProductState

class ProductSectionLambda(
    private val `$modifier`: Modifier,
    private val `$components`: List<*>,
    private val `$vPageData`: ProductState,
    private val `$onAddToCartClicked`: Function1<*, *>,
    private val `$additionalParams`: Function1<*, *>,
    private val `$onSpinnerClick`: Function1<*, *>,
    private val `$$changed`: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        when (classId) {
            0 -> {
                // Sets the lowest changed bit so the re-run section is forced to recompose; the
                // composer's own num argument is not passed on.
                val changed = updateChangedFlags(`$$changed` or 1)
                ProductSections.renderSection(`$modifier`, `$components`, `$vPageData`, `$onAddToCartClicked`, `$additionalParams`, `$onSpinnerClick`, composer, changed)
            }
            else -> {
                val changed = updateChangedFlags(`$$changed` or 1)
                ProductSections.renderAlternateSection(`$modifier`, `$components`, `$vPageData`, `$onAddToCartClicked`, `$additionalParams`, `$onSpinnerClick`, composer, changed)
            }
        }
    }
}
