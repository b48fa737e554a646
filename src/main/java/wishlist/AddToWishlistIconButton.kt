package wishlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wishlistbutton.AddToWishlistAction
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The wishlist heart at the end of a product cell's button row: filled while the product is in the
 * wishlist, a tap hands [productState] to [onAddToWishlistClicked]. [inStock] is what the row knows
 * of the product's stock; the heart looks the same either way.
 */
@Composable
fun AddToWishlistIconButton(
    productState: ProductState,
    @Suppress("UNUSED_PARAMETER") inStock: Boolean,
    productCellTheme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    AddToWishlistAction(
        Modifier,
        productState,
        productState.isInWishlist,
        productCellTheme,
        onAddToWishlistClicked,
    )
}
