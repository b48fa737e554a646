package app.product.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.work.H_2
import app.product.cell9.ProductCellKt
import app.productcell.ProductCellRenderer
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Same pattern as ProductCardLambda but with no orientation; options and theme may be null and are
 * forwarded as they are.
 */
class ProductCellLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val productState: ProductState,
    private val options: ProductCellOptions?,
    private val theme: ProductCellTheme?,
    private val actions: CardPlacement,
    private val onClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only 0, 1 and 2 pick a specific renderer; any other variant falls back to
        // ProductCellKt.ProductCell.
        when (variant) {
            0 -> ProductCellViews.renderProductCell(
                modifier, productState, options, theme, actions, onClick, onSelect, onAction
            )
            1 -> ProductCellRenderer.drawProductCell(
                modifier, productState, options, theme, actions, onClick, onSelect, onAction
            )
            2 -> H_2.c(
                modifier, productState, options, theme, actions, onClick, onSelect, onAction
            )
            else -> ProductCellKt.ProductCell(
                modifier, productState, options, theme, actions, onClick, onSelect, onAction
            )
        }
    }
}
