package productcells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.card.renderProductCell
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The vertical product card (AppUtils.showProductCard): the product card of app.product.card
 * (restock overlay over the image, then brand, name, price and the basket and wishlist actions).
 * While [isLoading] the basket action is not passed on, so a tap adds nothing twice.
 */
@Composable
fun VerticalProductCell(
    modifier: Modifier,
    screenOrigin: CardPlacement,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    isLoading: Boolean,
) {
    renderProductCell(
        modifier = modifier,
        state = state,
        options = options,
        theme = theme,
        screenOrigin = screenOrigin,
        onAddToWishlistClicked = onAddToWishlistClicked,
        onAddToBasketClicked = { product -> if (!isLoading) onAddToBasketClicked(product) },
        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
    )
}
