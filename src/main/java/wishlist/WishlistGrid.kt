/*
 * Draws a wishlist upsell section: a themed title above a horizontally scrolling product grid,
 * with every click and update callback passed straight through to ProductGrid. Missing theme
 * values fall back to defaults, and the grid's style and cell options come from the LocalVenn
 * controller.
 */
package wishlist

import actions.ProductAction
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cells.resolveProductCellOptions
import clicks.ProductClickAction
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme
import app.ui.compose.UiHelpers.ThemedLabel
import controller.VennController
import grid.ProductGrid
import locals.LocalVenn
import quantity.QuantityAction
import restock.RestockAction
import tracking.AnalyticsEventResponder
import typography.Typefaces

@Composable
internal fun WishlistGrid(
    modifier: Modifier,
    products: List<*>,
    theme: WishlistTheme?,
    typefaces: Typefaces,
    analyticsEventResponder: AnalyticsEventResponder,
    onProductClicked: ProductClickAction,
    onAddToWishlistClicked: ProductAction,
    onAddToBasketClicked: ProductAction,
    onSubscribeToRestockNotification: RestockAction,
    onQuantityUpdated: QuantityAction,
) {
    val venn = LocalVenn.current
    // With no theme or no title padding the value is 0; a title top padding of 12, for example,
    // gives 12.dp both above and below the column.
    val headerPaddingTop = (theme?.wishlistUpsell?.title?.padding?.top ?: 0f).dp
    // The title's top padding is applied above and below the column instead of on the title itself.
    Column(
        modifier = modifier.padding(
            top = headerPaddingTop,
            bottom = headerPaddingTop,
        ),
    ) {
        // Falls back to a string resource when the theme has no upsell title text.
        val titleText = theme?.wishlistUpsell?.title?.text ?: stringResource(2131951710)
        // The title's own top padding is set to zero so it isn't applied twice, and a title
        // without padding gets a default Padding(); titleTheme stays null when there is no upsell
        // title.
        val titleTheme = theme?.wishlistUpsell?.title?.let { title ->
            title.copy(
                padding = theme?.wishlistUpsell?.title?.padding?.copy(top = 0f) ?: Padding(),
            )
        }
        ThemedLabel(
            text = titleText,
            labelTheme = titleTheme,
        )
        val productCellOptions =
            venn.resolveProductCellOptions(
                cardOrientation = ProductCardOrientation.VERTICAL,
            )
        // The grid is fixed at 350 dp high with 180 dp wide vertical cards, never shows loading
        // and passes empty content; the cast to VennController throws if LocalVenn holds another
        // type.
        ProductGrid(
            isLoading = false,
            modifier = Modifier.height(350.dp),
            gridState = null,
            products = products,
            typefaces = typefaces,
            cardOrientation = ProductCardOrientation.VERTICAL,
            orientation = Orientation.Horizontal,
            style =
            VennStyles.getStyle(
                (venn as VennController).getInfoConfig(),
                ScreenConfigurations.ProductGridCell,
            ),
            analyticsEventResponder = analyticsEventResponder,
            productCellOptions = productCellOptions,
            itemModifier = Modifier.width(180.dp),
            onProductClicked = onProductClicked,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onQuantityUpdated = onQuantityUpdated,
            emptyContent = {},
        )
    }
}
