/*
 * Lays out a product cell's text column from top to bottom: an optional charity title, the product
 * name, the variation name when the basket quantity is known, and an optional bid time. The two
 * optional lines come from the product's meta fields, looked up by fixed keys. Each text takes its
 * label style from the theme and passes null when no theme is given.
 */
package app.product.cell3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

internal object ProductCellDetails {
    @Composable
    internal fun Content(
        modifier: Modifier,
        productState: ProductState,
        theme: ProductCellTheme?,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the first meta field with this key is used; if none matches, or its value is
            // null, nothing is drawn in the row below.
            val charityTitle: String? = productState.metaFields
                .firstOrNull { field: ProductMetaFieldState -> field.key == "product-charity-key-title" }
                ?.value
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (charityTitle != null) {
                    StyledTextField(
                        text = charityTitle,
                        labelTheme = theme?.attributeDescription,
                    )
                }
            }
            // The name may wrap to two lines. The variation name below is kept to one line and is
            // shown only when the basket quantity is the Known case; any other case draws nothing
            // there.
            StyledTextField(
                text = productState.productName,
                labelTheme = theme?.subtitle,
                maxLines = 2,
            )
            (productState.basketQuantity as? ProductQuantityState.Known)
                ?.let { known: ProductQuantityState.Known ->
                    StyledTextField(
                        text = known.variationName,
                        labelTheme = theme?.subtitle,
                        maxLines = 1,
                    )
                }
            // Looked up like the charity title; a missing key or null value means no bid-time line
            // is drawn.
            val userBidTime: String? = productState.metaFields
                .firstOrNull { field: ProductMetaFieldState -> field.key == "user-bid-time" }
                ?.value
            if (userBidTime != null) {
                StyledTextField(
                    text = userBidTime,
                    labelTheme = theme?.attributeDescription,
                )
            }
        }
    }
}
