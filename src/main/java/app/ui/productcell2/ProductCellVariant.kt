package app.ui.productcell2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.applyBorder
import app.product.cell7.ProductCellLayout
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * A product cell in the form its [orientation] asks for, as the product list picks its cards:
 * VERTICAL this package's [renderProductCell] (for [productId]), HORIZONTAL the list card
 * (cell7 ProductCellLayout: image beside the details, quantity picker and actions, where both of
 * its wishlist actions are [onAddToWishlistClicked]). [isSelected] draws the cell's theme border
 * around it.
 */
@Composable
fun renderProductCellVariant(
    modifier: Modifier,
    state: ProductState,
    productId: String,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    screenOrigin: CardPlacement,
    isSelected: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    val cellModifier = if (isSelected) modifier.applyBorder(theme.borderStyle) else modifier
    when (orientation) {
        ProductCardOrientation.VERTICAL -> renderProductCell(
            cellModifier, state, productId, options, theme, screenOrigin,
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated,
        )
        ProductCardOrientation.HORIZONTAL -> ProductCellLayout.renderProductCell(
            cellModifier, state, options, theme,
            onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked,
        )
    }
}

/** [renderProductCellVariant] with the composer passed by hand, as its restart lambda calls it. */
@JvmName("renderProductCellVariantWithComposer")
fun renderProductCellVariant(
    modifier: Modifier,
    state: ProductState,
    productId: String,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    screenOrigin: CardPlacement,
    isSelected: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    UiHelpers.invokeWith(composer) {
        renderProductCellVariant(
            modifier, state, productId, orientation, options, theme, screenOrigin, isSelected,
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated,
        )
    }
}
