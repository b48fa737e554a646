package app.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.product.image.PythagorasProductImage
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The top of a product cell: the product image with the wishlist button in its bottom corner,
 * shown only when [options] enable it.
 */
@Composable
fun renderProductCellHeader(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    screenOrigin: CardPlacement,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    PythagorasProductImage(
        modifier = modifier,
        state = state,
        theme = theme,
        contentAlignment = Alignment.BottomEnd,
        screenOrigin = screenOrigin,
        cellOptions = options,
    ) {
        if (options.isAddToWishlistEnabled) {
            WishlistButton(modifier = Modifier, state = state, size = 32, theme = theme, onAddToWishlistClicked = onAddToWishlistClicked)
        }
    }
}
