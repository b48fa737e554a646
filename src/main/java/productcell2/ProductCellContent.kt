/*
 * Composables that each draw one row of a product cell: the brand with an optional wishlist
 * action, the product name, and the variation name. Each row is shaped by a nullable theme and,
 * where given, the cell options.
 */
package productcell2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import app.wishlistbutton.AddToWishlistAction
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun renderProductCell(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isSelected: Boolean,
    onAddToWishlistClicked: (state: ProductState) -> Unit
) {

    Row {

        UiHelpers.StyledTextField(
            text = state.brandName,
            labelTheme = theme?.title,
            maxLines = 1
        )


        // With the wishlist option on, a weight-1 spacer fills the remaining width so the action
        // sits at the row's end, aligned to the top; otherwise the row holds only the brand.
        if (options.isAddToWishlistEnabled) {
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            AddToWishlistAction(
                modifier = Modifier.align(Alignment.Top),
                state = state,
                isSelected = isSelected,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
        }
    }
}

@Composable
fun renderProductName(
    state: ProductState,
    theme: ProductCellTheme?
) {
    Row {
        UiHelpers.StyledTextField(
            text = state.productName,
            // Keeps only the horizontal padding of the subtitle theme
            labelTheme = theme?.subtitle?.let {
                // Puts the theme's right value second and its left value fourth, with zeros
                // elsewhere. For example, right 8 and left 4 give Padding(0, 8, 0, 4), and a null
                // padding gives all zeros.
                it.copy(
                    padding = Padding(
                        0,
                        it.padding?.right ?: 0,
                        0,
                        it.padding?.left ?: 0
                    )
                )
            },
            maxLines = 2,
        )
    }
}

@Composable
fun renderVariation(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions
) {
    Row {
        // When the option is off, the row is still composed but stays empty.
        if (options.isVariationNameVisible) {
            // Takes the variation name from a Known or Wishlist basket quantity and uses an empty
            // string for any other state; the variation theme falls back to the subtitle theme.
            UiHelpers.StyledTextField(
                text = (state.basketQuantity as? ProductQuantityState.Known)?.variationName
                    ?: (state.basketQuantity as? ProductQuantityState.Wishlist)?.variationName
                    ?: "",
                labelTheme = theme?.variation ?: theme?.subtitle
            )
        }
    }
}
