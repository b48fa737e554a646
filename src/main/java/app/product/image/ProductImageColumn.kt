package app.product.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator.WishlistButton
import app.utils.AppUtils.Companion.AddToBasketButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell's image column: the product image with the basket and wishlist buttons along its
 * bottom, each shown only when [options] enable it (as renderProductCard draws its header).
 * [onImageHeight] hears the column's height each time it is laid out, so that the details beside
 * it can take the same height.
 */
@Composable
fun productImageColumn(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onImageHeight: (Dp) -> Unit,
) {
    val density = LocalDensity.current
    productImageColumn(
        modifier.onGloballyPositioned { onImageHeight(with(density) { it.size.height.toDp() }) },
        state,
        options,
        theme,
        screenOrigin,
        onAddToWishlistClicked,
        onAddToBasketClicked,
        cornerIcon = {},
    )
}

/**
 * The cell's image column as above, with [cornerIcon] (none by default) drawn in the image's top-end
 * corner.
 */
@Composable
fun productImageColumn(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    cornerIcon: @Composable () -> Unit = {},
) {
    PythagorasProductImage(
        modifier = modifier,
        state = state,
        theme = theme,
        contentAlignment = Alignment.BottomCenter,
        screenOrigin = screenOrigin,
        cellOptions = options,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            if (options.isAddToBasketEnabled) {
                AddToBasketButton(Modifier, state, 32, theme, onAddToBasketClicked)
            }
            // The wishlist button stays at the end even when the basket button is not shown.
            Spacer(Modifier.weight(1f))
            if (options.isAddToWishlistEnabled) {
                WishlistButton(modifier = Modifier, state = state, size = 32, theme = theme, onAddToWishlistClicked = onAddToWishlistClicked)
            }
        }
        Box(Modifier.align(Alignment.TopEnd)) { cornerIcon() }
    }
}
