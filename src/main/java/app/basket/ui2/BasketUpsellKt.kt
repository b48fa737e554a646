/*
 * Shows the basket upsell carousel, but only when the basket state holds upsell products. It draws
 * a themed title first. Below the title, ProductSectionRenderer shows a fixed-height row of
 * vertical product cards that scrolls horizontally. The product callbacks and the analytics
 * repository are passed straight through to the renderer. Cell style and cell options come from
 * the info config in LocalVennConfig.
 */
package app.basket.ui2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.basket2.BasketViewState
import com.dorravex.model.shared.product.ProductState as ProductVariation
import app.locals.LocalVennConfig
import app.analytics.AnalyticsRepository
import app.productdetail.ProductSectionRenderer
import app.navigation.Dismissable
import app.ui.compose.UiHelpers.LabelText as ThemedText
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * Each callback receives the product state of the card that was acted on; onQuantityUpdated also
 * receives the new quantity.
 */
@Composable
fun BasketUpsell(
    modifier: Modifier,
    theme: BasketTheme?,
    basketState: BasketViewState,
    typefaces: Dismissable,
    analyticsRepository: AnalyticsRepository,
    onProductCardClicked: (ProductVariation) -> Unit,
    onAddToWishlistClicked: (ProductVariation) -> Unit,
    onAddToBasketClicked: (ProductVariation) -> Unit,
    onSubscribeToRestockNotification: (ProductVariation) -> Unit,
    onQuantityUpdated: (ProductVariation, Int) -> Unit
) {
    // Supplies the info config that is used below for the cell options and the grid cell style.
    val config = LocalVennConfig.current
    // With an empty upsell list, nothing is emitted: no title, no padding and no space.
    if (basketState.upsellProducts.isNotEmpty()) {
        // Both vertical paddings come from the title's top padding
        Column(
            modifier = modifier.padding(
                top = (theme?.basketUpsell?.title?.padding?.top ?: 0).dp,
                bottom = (theme?.basketUpsell?.title?.padding?.top ?: 0).dp
            )
        ) {
            // The theme's title text is used when present, otherwise the upsell_title string. For
            // example, a title padding top of 16 gives 16dp above and below the column, and a
            // missing theme gives 0dp.
            ThemedText(
                modifier = Modifier.fillMaxWidth(),
                text = theme?.basketUpsell?.title?.text ?: stringResource(R.string.upsell_title),
                labelTheme = theme?.basketUpsell?.title
            )
            // A fixed 350dp height gives the horizontally scrolling row a bounded height inside
            // the column.
            val list = Modifier.height(350.dp)
            // Every upsell card is vertical. Despite its name, itemSpacing carries a 180dp width
            // modifier.
            val cellSize = ProductCardOrientation.VERTICAL;  val itemSpacing = Modifier.width(180.dp)
            // The cell options come from the product listing (plp) configuration, not from the
            // basket theme.
            val cellTheme = (config.infoConfig.productCellOptionsConfiguration.plp)
            // Cards are styled with the product grid cell style, not with basketListCellStyle.
            val cellStyle = VennStyles.getStyle(config.infoConfig, ScreenConfigurations.ProductGridCell)

            // No options are passed, and the trailing content lambda is empty.
            ProductSectionRenderer(
                basketState.upsellSection,
                modifier = list,
                options = null,
                list = basketState.upsellProducts,
                typefaces = typefaces,
                cellSize = cellSize,
                scrollOrientation = Orientation.Horizontal,
                style = cellStyle,
                analyticsRepository = analyticsRepository,
                cellTheme = cellTheme,
                itemSpacing = itemSpacing,
                onProductCardClicked = onProductCardClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddProductToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
            ) { }
        }
    }
}
