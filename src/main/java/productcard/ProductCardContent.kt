package productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.card.renderProductCell
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The content of ComposeUiHelper.ProductCard: the product cell of a product list
 * ([CardPlacement.PLP]) with its restock section and details, the wishlist, restock and basket
 * taps going to the three callbacks.
 */
@Composable
fun ProductCardContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    renderProductCell(
        modifier,
        state,
        options,
        theme,
        CardPlacement.PLP,
        onAddToWishlistClicked,
        onAddToBasketClicked,
        onSubscribeToRestockNotification,
    )
}
