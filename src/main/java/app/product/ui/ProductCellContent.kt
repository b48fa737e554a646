/*
 * Composable that picks a product cell layout by variant and passes the same modifier, state,
 * theme and callback to it.
 */
package app.product.ui

import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import androidx.compose.runtime.Composable
import compactcell.ProductCellCompact

class ProductCellContent(
    private val variant: Int,
    private val modifier: Modifier,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val onQuantityUpdated: (ProductState, Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        val v = variant
        // Only variant 0 gets the full quantity picker; every other value, negatives included,
        // uses the compact cell.
        if (v == 0) {
            QuantityPicker.showQuantityPicker(modifier, state, theme, onQuantityUpdated)
        } else {
            ProductCellCompact.show(modifier, state, theme, onQuantityUpdated)
        }
    }
}
