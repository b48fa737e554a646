package productcards

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.product.cell3.ProductCellOverlayContent
import app.repository.CardPlacement
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The image section of a product card, drawn in its box-with-constraints: the image pager, the
 * corner tags, the wishlist button and the overlay tags (ProductCellOverlayContent's first
 * layout, whose button calls [onAddToWishlistClicked]); for an out-of-stock product the
 * notify-me label follows, as in the overlay's second layout, calling
 * [onSubscribeToRestockNotification] with the product.
 */
@Composable
fun BoxWithConstraintsScope.ProductCellLayout(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
) {
    ProductCellOverlayContent(theme, options, state, screenOrigin, onAddToWishlistClicked, 0)
        .invoke(this, currentComposer, 0)
    if (state.isOutOfStock) {
        LabelText(
            text = stringResource(R.string.p_be_out_of_stock_notifyme),
            labelTheme = theme?.actions?.notifyMe,
            onClick = { onSubscribeToRestockNotification(state) },
        )
    }
}
