/*
 * Replays one of three product cell renderers with captured, already typed arguments when invoked
 * with a Composer. Branches 0 and 1 call their renderer inside invokeWith without flags, and any
 * other value calls ProductCellContainer with the composer and updated flags.
 */
package app.product.cell2

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import app.product.cell4.renderProductCard
import app.product.cell6.ProductCellContainer
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellSectionLambda(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val enabled: Boolean,
    val actions: CardPlacement,
    val onTap: (Any) -> Unit,
    val onChange: (Any) -> Unit,
    val changed: Int,
    val branch: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val cView1 = composer
        // Flags come from the captured changed with bit 0 set, not from changedFlags, and only the
        // else branch uses them.
        val updatedChanged = updateChangedFlags(changed or 1)
        val cellModifier = modifier
        val isEnabled = enabled
        val placement = actions
        // Branches 0 and 1 receive identical arguments in the same order; only the callee differs.
        when (branch) {
            // ProductCellLayout is this package's ProductCell (ProductCellLayoutKt.kt) and
            // ProductCellView cell4's card (ProductCellViews.kt); both take the composer implicitly.
            0 -> app.ui.compose.UiHelpers.invokeWith(cView1) {
                ProductCell(cellModifier, state, options, theme, isEnabled, placement, onTap, onChange)
            }
            1 -> app.ui.compose.UiHelpers.invokeWith(cView1) {
                renderProductCard(cellModifier, state, options, theme, isEnabled, placement, onTap, onChange)
            }
            else -> ProductCellContainer(cellModifier, state, options, theme, isEnabled, placement, onTap, onChange, cView1, updatedChanged)
        }
    }
}
