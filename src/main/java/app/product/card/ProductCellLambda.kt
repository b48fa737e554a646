package app.product.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell9.ProductCell
import app.product.image.productImageColumn
import app.productcell5.drawProductCell
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Same pattern as ProductCardLambda but with no orientation; theme may be null and is forwarded as
 * it is.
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
        // Only 0, 1 and 2 pick a specific renderer; any other variant falls back to cell9's
        // ProductCell.
        when (variant) {
            // Each cell takes non-null options: a null one fails here.
            0 -> renderProductCell(
                modifier, productState, options!!, theme, actions, onClick, onSelect, onAction
            )
            1 -> drawProductCell(
                modifier, productState, options!!, theme, actions, onClick, onSelect, onAction
            )
            // The image column: onAction is its image-height callback.
            2 -> productImageColumn(
                modifier, productState, options!!, theme, actions, onClick, onSelect, onAction
            )
            else -> ProductCell(
                modifier, productState, options!!, theme, actions, onClick, onSelect, onAction
            )
        }
    }
}
