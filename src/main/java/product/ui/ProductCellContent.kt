/*
 * Lays out one product cell as a vertical column of themed text. It shows an optional title row
 * from the product's meta fields, then the product name, then the variation name when the basket
 * quantity is known, then an optional bid-time line from the meta fields. When the theme is null,
 * every label gets a null label theme.
 */
package product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = modifier
    ) {
        // The row is always emitted, but it stays empty unless a meta field with the title key
        // exists and has a non-null value.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Title
            state.metaFields
                .firstOrNull { it.key == "product-charity-key-title" }
                ?.value
                ?.let {
                    StyledTextField(
                        text = it,
                        labelTheme = theme?.attributeDescription,
                        softWrap = true
                    )
                }
        }
        // Setting both min and max to two lines makes every name block the same height: short
        // names still take two lines, and long ones stop at two.
        StyledTextField(
            text = state.productName,
            labelTheme = theme?.subtitle,
            minLines = 2,
            maxLines = 2,
            softWrap = true
        )
        val basketQuantity = state.basketQuantity
        // The smart cast to Known exposes variationName; any other quantity state shows no
        // variation line.
        if (basketQuantity is ProductQuantityState.Known) {
            StyledTextField(
                text = basketQuantity.variationName,
                labelTheme = theme?.subtitle,
                minLines = 1,
                maxLines = 2,
                softWrap = true
            )
        }
        // If the key appears more than once, only the first matching meta field is shown.
        state.metaFields
            .firstOrNull { it.key == "user-bid-time" }
            ?.value
            ?.let {
                StyledTextField(
                    text = it,
                    labelTheme = theme?.attributeDescription,
                    softWrap = true
                )
            }
    }
}
