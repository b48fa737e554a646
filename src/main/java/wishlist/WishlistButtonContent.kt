package wishlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.repository.CardPlacement
import app.theme.LocalResourceProvider
import app.util.clickableWithoutRipple
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The heart on a product cell: filled while the product is in the wishlist. It shows where the
 * cell options enable adding to the wishlist (on the wishlist screen, where they enable removing),
 * and a tap hands the product to [onAddToWishlistClicked]. Nothing is drawn when the theme has no
 * icon.
 */
@Composable
fun WishlistButtonContent(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    val enabled = if (screenOrigin == CardPlacement.WISHLIST) options.isRemoveWishlistEnabled else options.isAddToWishlistEnabled
    if (!enabled) {
        return
    }
    val painter = LocalResourceProvider.current.getWishlistIcon(state.isInWishlist, theme) ?: return
    Icon(
        painter,
        null,
        Modifier.clickableWithoutRipple { onAddToWishlistClicked(state) }.size(32.dp).padding(4.dp),
        Color.Unspecified,
    )
}
