package app.wishlistbutton

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalResourceProvider
import app.util.clickableWithoutRipple
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The wishlist heart beside a product cell's brand name: filled when [isSelected] (the product is
 * in the wishlist), and a tap hands [state] to [onAddToWishlistClicked]. Nothing is drawn when the
 * theme has no icon.
 */
@Composable
fun AddToWishlistAction(
    modifier: Modifier,
    state: ProductState,
    isSelected: Boolean,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (state: ProductState) -> Unit,
) {
    val painter = LocalResourceProvider.current.getWishlistIcon(isSelected, theme) ?: return
    Icon(
        painter,
        null,
        modifier.clickableWithoutRipple { onAddToWishlistClicked(state) }.size(32.dp).padding(4.dp),
        Color.Unspecified,
    )
}
