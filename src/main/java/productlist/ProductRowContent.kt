/*
 * Fills a lazy list with product cells from a paged source, a plain list, or both. invoke adds one
 * item per paged product, then a single loading item tied to source.loadStates(), then one item
 * per list product. Each cell builds a fresh renderer with mode 0 and runs it with the current
 * composer and changed 0. When both inputs are null, nothing is added.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.product.list.LoadingItemLambda
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement

/**
 * source and items are independent. When both are set, the paged cells and the loading item come
 * first, then the list cells.
 */
class ProductRowContent(private val source: ProductSource?,
                        private val items: List<ProductState>?,
                        private val options: ProductCellOptions,
                        private val styles: VennStyles,
                        private val actions: Dismissable,
                        private val imageLoader: AnalyticsRepository,
                        private val orientation: ProductCardOrientation,
                        private val theme: ProductCellTheme?,
                        private val priceFormat: CardPlacement?,
                        private val onTap: Function1<Any?, Unit>,
                        private val onFavorite: Function1<Any?, Unit>,
                        private val onAddToBag: Function1<Any?, Unit>,
                        private val onSelect: Function1<Any?, Unit>,
                        private val slotContent: Function2<Any?, Any, Unit>?) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Copies the property into a local so the null check smart-casts and the lambdas capture a
        // non-null value.
        val source = this.source
        if (source != null) {
            // The count is read once here and stays fixed for this pass of the list content.
            val count = source.count()
            // key null leaves the lazy list to key cells by position. Mode 0 makes each paged cell
            // draw with compactPriceOverlay turned off.
            scope.items(
                count = count,
                key = null,
                itemContent = { index -> ProductCellItemRenderer(
                    source = source,
                    options = options,
                    styles = styles,
                    actions = actions,
                    imageLoader = imageLoader,
                    orientation = orientation,
                    theme = theme,
                    priceFormat = priceFormat,
                    onTap = onTap,
                    onFavorite = onFavorite,
                    onAddToBag = onAddToBag,
                    onSelect = onSelect,
                    slotContent = slotContent,
                    mode = 0,
                ).invoke(this, index, currentComposer, 0) },
            )
            // Added after the paged cells whenever source is set, even when count is 0. The value
            // 2 is passed as given.
            scope.item(
                content = { LoadingItemLambda(source.loadStates(), 2).invoke(this, currentComposer, 0) },
            )
        }
        val items = this.items
        if (items != null) {
            // Each list cell gets ProductListItemRenderer in mode 0, which uses the card call that
            // carries the index flags.
            scope.items(
                count = items.size,
                key = null,
                itemContent = { index -> ProductListItemRenderer(
                    items = items,
                    styles = styles,
                    actions = actions,
                    imageLoader = imageLoader,
                    orientation = orientation,
                    options = options,
                    theme = theme,
                    priceFormat = priceFormat,
                    onTap = onTap,
                    onFavorite = onFavorite,
                    onAddToBag = onAddToBag,
                    onSelect = onSelect,
                    slotContent = slotContent,
                    mode = 0,
                ).invoke(this, index, currentComposer, 0) },
            )
        }
        return Unit
    }
}
