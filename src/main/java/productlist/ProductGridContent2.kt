/*
 * Builds the items of a lazy layout from a paged product source, a static product list, or both,
 * and is handed to that layout as its content builder. Each constructor fixes a mode: mode 0 fills
 * a horizontal grid scope, and mode 1 fills a column scope, adding a header item first. Paged
 * products use the source's item count and are followed by a load-state footer item. Static
 * products use the list size. Each item body is a renderer object wrapped by
 * composableLambdaInstance and cast to the scope's item-lambda type.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import loadstate.LoadStateItemContent
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement

class ProductGridContent2 : Function1<Any?, Unit> {
    // 0: horizontal grid content, 1: column content
    private val mode: Int

    /**
     * productSource and products are independent: either, both or neither may be non-null, and
     * each non-null one adds its own run of items, paged ones first. If both are null, mode 0 adds
     * nothing and mode 1 adds only the header.
     */
    private val productSource: ProductSource?
    private val products: List<Any?>?
    private val itemContent: Function2<Composer, Int, Unit>
    private val styles: VennStyles
    private val actions: Dismissable
    private val cellShape: AnalyticsRepository
    private val orientation: ProductCardOrientation
    private val cellOptions: ProductCellOptions
    private val cellTheme: ProductCellTheme
    private val modifiers: CardPlacement
    private val onClickHandler: Function1<Any?, Unit>
    private val onLongClickHandler: Function1<Any?, Unit>
    private val onSelectHandler: Function1<Any?, Unit>
    private val onRenderHandler: Function1<Any?, Unit>
    // Modifier in mode 0, cell content in mode 1
    private val extra: Any?

    // Constructor A (mode == 0)
    constructor(
        productSource: ProductSource?,
        products: List<Any?>?,
        cellOptions: ProductCellOptions,
        styles: VennStyles,
        actions: Dismissable,
        cellShape: AnalyticsRepository,
        orientation: ProductCardOrientation,
        cellTheme: ProductCellTheme,
        modifiers: CardPlacement,
        onClickHandler: Function1<Any?, Unit>,
        onLongClickHandler: Function1<Any?, Unit>,
        onSelectHandler: Function1<Any?, Unit>,
        onRenderHandler: Function1<Any?, Unit>,
        itemContent: Function2<Composer, Int, Unit>,
        extra: Modifier
    ) {
        // Setting the mode here pairs it with extra being a Modifier, so the Modifier cast in the
        // mode 0 branch of invoke matches what this constructor stored.
        this.mode = 0
        this.productSource = productSource
        this.products = products
        this.cellOptions = cellOptions
        this.styles = styles
        this.actions = actions
        this.cellShape = cellShape
        this.orientation = orientation
        this.cellTheme = cellTheme
        this.modifiers = modifiers
        this.onClickHandler = onClickHandler
        this.onLongClickHandler = onLongClickHandler
        this.onSelectHandler = onSelectHandler
        this.onRenderHandler = onRenderHandler
        this.itemContent = itemContent
        this.extra = extra
    }

    // Constructor B (mode == 1)
    constructor(
        productSource: ProductSource?,
        products: List<Any?>?,
        itemContent: Function2<Composer, Int, Unit>,
        styles: VennStyles,
        actions: Dismissable,
        cellShape: AnalyticsRepository,
        orientation: ProductCardOrientation,
        cellOptions: ProductCellOptions,
        cellTheme: ProductCellTheme,
        modifiers: CardPlacement,
        onClickHandler: Function1<Any?, Unit>,
        onLongClickHandler: Function1<Any?, Unit>,
        onSelectHandler: Function1<Any?, Unit>,
        onRenderHandler: Function1<Any?, Unit>,
        extra: Function2<Composer, Int, Unit>
    ) {
        // Setting the mode here pairs it with extra being a composable function, so the function
        // casts in the mode 1 branch of invoke match what this constructor stored.
        this.mode = 1
        this.productSource = productSource
        this.products = products
        this.itemContent = itemContent
        this.styles = styles
        this.actions = actions
        this.cellShape = cellShape
        this.orientation = orientation
        this.cellOptions = cellOptions
        this.cellTheme = cellTheme
        this.modifiers = modifiers
        this.onClickHandler = onClickHandler
        this.onLongClickHandler = onLongClickHandler
        this.onSelectHandler = onSelectHandler
        this.onRenderHandler = onRenderHandler
        this.extra = extra
    }

    /**
     * The suppression covers the generic casts of itemContent, extra and products. Type arguments
     * are erased at runtime, so these casts check nothing about the parameter types, and a
     * mismatch would surface only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // p1 must match the mode: a LazyGridScope in mode 0 and a LazyListScope in mode 1.
        // Otherwise the cast throws ClassCastException.
        if (mode == 0) {
            // ---- body from constructor A ----
            val `$this$LazyHorizontalGrid` = p1 as LazyGridScope

            // Paged products, followed by a load-state footer item
            productSource?.let { source ->
                val count = source.itemCount()
                // The count is read once here, so this build adds exactly that many paged cells; a
                // source reporting 20 yields indices 0 to 19. The renderer receives the source
                // itself together with the shared styling and handlers, and itemContent is passed
                // through unchanged.
                val cellContent = ProductCellItemRenderer(
                    source,
                    cellOptions,
                    styles,
                    actions,
                    cellShape,
                    orientation,
                    cellTheme,
                    modifiers,
                    onClickHandler,
                    onLongClickHandler,
                    onSelectHandler,
                    onRenderHandler,
                    itemContent as Function2<Any?, Any, Unit>,
                    1
                )
                `$this$LazyHorizontalGrid`.items(
                    count,
                    itemContent = composableLambdaInstance(982861895, true, cellContent) as @Composable LazyGridItemScope.(Int) -> Unit
                )

                // The footer is built from the same source as the paged cells. The grid passes 3
                // where the column branch passes 4.
                val footer = LoadStateItemContent(source, 3)
                // One footer item is added even when the count is 0, so an empty source still
                // contributes a single grid item.
                `$this$LazyHorizontalGrid`.item(
                    content = composableLambdaInstance(332446304, true, footer) as @Composable LazyGridItemScope.() -> Unit
                )
            }

            // Static products list
            products?.let { prods ->
                val baseModifier = extra as Modifier
                // Static cells receive the Modifier stored in extra, which the paged cells do not.
                // The renderer gets the whole list rather than a single element.
                val cellContent = ProductCustomColumnItem(
                    prods,
                    baseModifier,
                    styles,
                    actions,
                    cellShape,
                    orientation,
                    cellOptions,
                    cellTheme,
                    modifiers,
                    onClickHandler,
                    onLongClickHandler,
                    onSelectHandler,
                    onRenderHandler,
                    itemContent as Function2<Any?, Any, Unit>,
                    0
                )
                // The count is the list size at build time, so 3 products yield 3 cells. An empty
                // list adds nothing, and no footer follows the static list.
                `$this$LazyHorizontalGrid`.items(
                    prods.size,
                    itemContent = composableLambdaInstance(-968129780, true, cellContent) as @Composable LazyGridItemScope.(Int) -> Unit
                )
            }
        } else {
            // ---- body from constructor B ----
            val `$this$LazyColumn` = p1 as LazyListScope

            // Header item
            `$this$LazyColumn`.item(
                content = composableLambdaInstance(-960092550, true, LazyItemContent(itemContent, 0)) as @Composable LazyItemScope.() -> Unit
            )

            // Paged products, followed by a load-state footer item
            productSource?.let { source ->
                val count = source.itemCount()
                // In mode 1, extra is the per-cell content slot, while itemContent has already
                // been used for the header. The two slots therefore play different roles than they
                // do in mode 0.
                val content = extra as Function2<Composer, Int, Unit>
                // This call has no trailing integer and places cellOptions after orientation, so
                // it matches a different constructor of the renderer than the grid call above.
                val cellContent = ProductCellItemRenderer(
                    source,
                    styles,
                    actions,
                    cellShape,
                    orientation,
                    cellOptions,
                    cellTheme,
                    modifiers,
                    onClickHandler,
                    onLongClickHandler,
                    onSelectHandler,
                    onRenderHandler,
                    content as Function2<Any?, Any, Unit>
                )
                // The item index is relative to this items block. With a header in front, 20 paged
                // products occupy list positions 1 to 20, while the renderer sees indices 0 to 19.
                `$this$LazyColumn`.items(
                    count,
                    itemContent = composableLambdaInstance(7690390, true, cellContent) as @Composable LazyItemScope.(Int) -> Unit
                )

                // The column footer is built with 4 where the grid used 3. It is added even when
                // the source reports no items.
                val footer = LoadStateItemContent(source, 4)
                `$this$LazyColumn`.item(
                    content = composableLambdaInstance(348993727, true, footer) as @Composable LazyItemScope.() -> Unit
                )
            }

            // Static products list
            products?.let { prods ->
                val content = extra as Function2<Composer, Int, Unit>
                // The cast to List<ProductState> does not check individual elements. extra again
                // serves as the content slot for every static row.
                val cellContent = ProductListItemRenderer(
                    prods as List<ProductState>,
                    styles,
                    actions,
                    cellShape,
                    orientation,
                    cellOptions,
                    cellTheme,
                    modifiers,
                    onClickHandler,
                    onLongClickHandler,
                    onSelectHandler,
                    onRenderHandler,
                    content as Function2<Any?, Any, Unit>,
                    1
                )
                // When both sources are present, static rows come after the paged rows and their
                // footer. For example, a header, 2 paged rows, a footer and 3 static rows give 7
                // list items.
                `$this$LazyColumn`.items(
                    prods.size,
                    itemContent = composableLambdaInstance(-872208097, true, cellContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }

}
