package app.productdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsRepository
import app.locals.LocalVennConfig
import app.navigation.Dismissable
import app.product.cell7.ProductCellLayout
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.product.card.renderProductCell as renderVerticalProductCell

/**
 * A section of product cards in one scrolling line (the basket's upsells): one cell per product of
 * [list], laid out along [scrollOrientation], each cell drawn with [itemSpacing] as its modifier
 * (its size) and opening the product on a tap. [emptyContent] stands in for the cells when [list]
 * is empty.
 *
 * [cellSize] picks the card: VERTICAL draws the grid card (image, restock overlay, details),
 * HORIZONTAL the list card (image beside details, with the quantity picker). [section] is the
 * placement the cards are shown as (their restock overlay and tags follow it). The cell theme is
 * [options] when given, else the [style]'s entry of the grid or list cell themes; [cellTheme] holds
 * the cell options (which actions show).
 *
 * [typefaces] and [analyticsRepository] belong to the view-based cell of the style dispatcher; the
 * compose cells drawn here take neither.
 */
@Composable
fun ProductSectionRenderer(
    section: CardPlacement,
    modifier: Modifier,
    options: ProductCellTheme?,
    list: List<ProductState>,
    typefaces: Dismissable,
    cellSize: ProductCardOrientation,
    scrollOrientation: Orientation,
    style: VennStyles,
    analyticsRepository: AnalyticsRepository,
    cellTheme: ProductCellOptions,
    itemSpacing: Modifier,
    onProductCardClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddProductToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    if (list.isEmpty()) {
        emptyContent()
        return
    }
    val themes = LocalVennConfig.current.infoConfig.theme
    // A style without an entry in the orientation's cell themes draws the cards unthemed.
    val theme = options ?: when (cellSize) {
        ProductCardOrientation.VERTICAL -> themes.productCellGridTheme[style]
        ProductCardOrientation.HORIZONTAL -> themes.productCellListTheme[style]
    }
    val cells: LazyListScope.() -> Unit = {
        items(list) { product ->
            val cellModifier = itemSpacing.clickable { onProductCardClicked(product) }
            when (cellSize) {
                ProductCardOrientation.VERTICAL -> renderVerticalProductCell(
                    cellModifier, product, cellTheme, theme, section,
                    onAddToWishlistClicked, onAddProductToBasketClicked, onSubscribeToRestockNotification,
                )
                // The list card's save and remove actions both toggle the wishlist.
                ProductCardOrientation.HORIZONTAL -> ProductCellLayout.renderProductCell(
                    cellModifier, product, cellTheme, theme,
                    onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked, onAddProductToBasketClicked,
                )
            }
        }
    }
    when (scrollOrientation) {
        Orientation.Horizontal -> LazyRow(modifier = modifier, content = cells)
        Orientation.Vertical -> LazyColumn(modifier = modifier, content = cells)
    }
}
