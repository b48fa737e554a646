package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsRepository
import app.locals.LocalVennConfig
import app.navigation.Dismissable
import app.product.cell7.ProductCellLayout
import app.product.image.productImageColumn
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import paging.ProductSource
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.product.card.renderProductCell as renderVerticalProductCell

/**
 * The product list's cells, drawn one index at a time by its item renderers (ProductRowContent's
 * paged and fixed lists, the custom column grid).
 */
object AppHelpers {

    /**
     * The card of the product list at [index]. [orientation] picks the card as
     * ProductSectionRenderer does: VERTICAL the grid card (image with its restock overlay, then the
     * details), HORIZONTAL the list card (image beside the details). [hideDetails] (the column theme
     * of the many-column grid) leaves the grid card at its image column. A tap on the card goes to
     * [onProductClicked]; the card's wishlist, basket and notify-me actions go to the three callbacks
     * after it. The cell theme is [theme] when given, else the [styles] entry of the grid or list
     * cell themes. [slotContent], when given, is drawn below the card.
     *
     * [typefaces] and [analyticsRepository] belong to the view-based cell; the compose cards take
     * neither. The list card's quantity picker hands on to [onQuantityUpdated] (the basket's lines
     * pass it; a list that passes none changes nothing); [index] is the cell's position (the state
     * already marks the first product).
     */
    @Composable
    fun renderProductCardWithState(
        modifier: Modifier?,
        styles: VennStyles,
        index: Int,
        typefaces: Dismissable,
        analyticsRepository: AnalyticsRepository,
        orientation: ProductCardOrientation,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        placement: CardPlacement?,
        hideDetails: Boolean,
        onProductClicked: (Any?) -> Unit,
        onAddToWishlistClicked: (Any?) -> Unit,
        onAddToBasketClicked: (Any?) -> Unit,
        onSubscribeToRestockNotification: (Any?) -> Unit,
        slotContent: (@Composable () -> Unit)?,
        onQuantityUpdated: (ProductState, Int) -> Unit = { _, _ -> },
    ) {
        val themes = LocalVennConfig.current.infoConfig.theme
        // A style without an entry in the orientation's cell themes draws the card unthemed.
        val cellTheme = theme ?: when (orientation) {
            ProductCardOrientation.VERTICAL -> themes.productCellGridTheme[styles]
            ProductCardOrientation.HORIZONTAL -> themes.productCellListTheme[styles]
        }
        // A list without a placement shows its cards as the product list's.
        val screenOrigin = placement ?: CardPlacement.PLP
        Column(modifier = (modifier ?: Modifier).clickable { onProductClicked(state) }) {
            when {
                orientation == ProductCardOrientation.HORIZONTAL -> ProductCellLayout.renderProductCell(
                    Modifier.fillMaxWidth(), state, options, cellTheme,
                    onQuantityUpdated, onAddToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked,
                )
                hideDetails -> productImageColumn(
                    Modifier.fillMaxWidth(), state, options, cellTheme, screenOrigin,
                    onAddToWishlistClicked, onAddToBasketClicked,
                )
                else -> renderVerticalProductCell(
                    Modifier.fillMaxWidth(), state, options, cellTheme, screenOrigin,
                    onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                )
            }
            slotContent?.invoke()
        }
    }

    /**
     * [renderProductCardWithState] with the composer passed by hand, as the item renderers call it:
     * set bits of [default] leave [modifier] (bit 0) and [hideDetails] (bit 10) at their defaults.
     */
    @JvmName("renderProductCardWithStateWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun renderProductCardWithState(
        modifier: Modifier?,
        styles: VennStyles,
        index: Int,
        typefaces: Dismissable,
        analyticsRepository: AnalyticsRepository,
        orientation: ProductCardOrientation,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        placement: CardPlacement?,
        hideDetails: Boolean,
        onProductClicked: (Any?) -> Unit,
        onAddToWishlistClicked: (Any?) -> Unit,
        onAddToBasketClicked: (Any?) -> Unit,
        onSubscribeToRestockNotification: (Any?) -> Unit,
        slotContent: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val cellModifier = if (default and 1 != 0) null else modifier
        val details = if (default and 0x400 != 0) false else hideDetails
        val slot = slotContent as (@Composable () -> Unit)?
        UiHelpers.invokeWith(composer) {
            renderProductCardWithState(
                cellModifier, styles, index, typefaces, analyticsRepository, orientation, state, options, theme,
                placement, details, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, slot,
            )
        }
    }

    /**
     * The product list as a grid of [columns] columns: the cells of the paged [source] first (an
     * item not loaded yet draws nothing), then those of [items], as ProductRowContent fills a list;
     * each cell is [renderProductCardWithState] at its index, with the first product marked.
     */
    @Composable
    fun renderProductGrid(
        modifier: Modifier,
        columns: Int,
        source: ProductSource?,
        items: List<ProductState>?,
        typefaces: Dismissable,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        analyticsRepository: AnalyticsRepository,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        placement: CardPlacement?,
        onProductClicked: (Any?) -> Unit,
        onAddToWishlistClicked: (Any?) -> Unit,
        onAddToBasketClicked: (Any?) -> Unit,
        onSubscribeToRestockNotification: (Any?) -> Unit,
        slotContent: (@Composable () -> Unit)?,
    ) {
        val card: @Composable (Int, ProductState) -> Unit = { index, item ->
            renderProductCardWithState(
                null, styles, index, typefaces, analyticsRepository, orientation,
                item.copy(isFirstProductInList = index == 0), options, theme, placement, false,
                onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, slotContent,
            )
        }
        LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = modifier) {
            if (source != null) {
                items(source.count()) { index ->
                    val item = source.getItem(index) as ProductState?
                    if (item != null) card(index, item)
                }
            }
            if (items != null) {
                val offset = source?.count() ?: 0
                items(items.size) { index -> card(offset + index, items[index]) }
            }
        }
    }

    /** [renderProductGrid] with the composer passed by hand, as its restart lambda calls it. */
    @JvmName("renderProductGridWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun renderProductGrid(
        modifier: Modifier,
        columns: Int,
        source: ProductSource?,
        items: List<ProductState>?,
        typefaces: Dismissable,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        analyticsRepository: AnalyticsRepository,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        placement: CardPlacement?,
        onProductClicked: (Any?) -> Unit,
        onAddToWishlistClicked: (Any?) -> Unit,
        onAddToBasketClicked: (Any?) -> Unit,
        onSubscribeToRestockNotification: (Any?) -> Unit,
        slotContent: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val slot = slotContent as (@Composable () -> Unit)?
        UiHelpers.invokeWith(composer) {
            renderProductGrid(
                modifier, columns, source, items, typefaces, orientation, styles, analyticsRepository, theme,
                options, placement, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, slot,
            )
        }
    }
}
