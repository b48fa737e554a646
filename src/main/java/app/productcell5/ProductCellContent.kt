package app.productcell5

import C0.q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Packs the cell's inputs into a composable lambda that renders productDetails with them
 * unchanged.
 */
class ProductCellContent(
    private val modifier: q_2,
    private val product: ProductState,
    private val theme: ProductCellTheme,
    private val options: ProductCellOptions,
    private val sizeDp: Float,
    private val onSelect: (ProductState) -> Unit,
    private val onLongPress: (ProductState) -> Unit,
    private val onQuantityChange: (ProductState, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional and must stay in productDetails' parameter order (the size as a Dp).
        productDetails(
            modifier,
            product,
            theme,
            options,
            Dp(sizeDp),
            onSelect,
            onLongPress,
            onQuantityChange
        )
    }
}
