/*
 * Draws a product's price as one row: the current price, themed as discounted or not, followed by
 * a struck-through earlier price when there is a discount.
 */
package productcell2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun renderPrice(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    Column(modifier = modifier) {
        Row {
            // Shows currentPrice.originalPrice in both cases; only the theme changes with
            // isDiscounted, and a null theme leaves labelTheme null.
            UiHelpers.StyledTextField(
                text = state.currentPrice.originalPrice,
                labelTheme =
                if (state.currentPrice.isDiscounted){
                    theme?.currentPrice?.discounted
                }else{ theme?.currentPrice?.notDiscounted }

            )
            (state.currentPrice as? PriceState.OriginalPrice)?.let { price ->
                if (price.discountState is ProductDiscountState.Discounted) {
                    // Drawn only when currentPrice is an OriginalPrice whose discountState is
                    // Discounted; the smart cast lets its originalPrice be read.
                    UiHelpers.StyledTextField(
                        text = price.discountState.originalPrice,
                        labelTheme = theme?.originalPrice?.let {
                            // Copies the original-price theme with only its text decoration
                            // changed; a missing theme gives a null labelTheme.
                            it.copy(
                                textStyle = it.textStyle.copy(textDecoration = "strikethrough")
                            )
                        }
                    )
                }
            }
        }
    }
}
