/*
 * Composable wrapper that forwards its six arguments unchanged and in order to the imported
 * ProductCellContent alias. The ProductState travels under the name theme, and the
 * ProductCellTheme under options.
 */
package app.productcell3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.storefront.ui.DiscountCalculator.WishlistButton as ProductCellContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
internal fun ProductCellLambda(modifier: Modifier, theme: ProductState, enabled: Boolean, index: Int, options: ProductCellTheme, onClick: (ProductState) -> Unit) {
    ProductCellContent(modifier, theme, enabled, index, options, onClick)
}
