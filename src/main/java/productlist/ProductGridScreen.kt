/*
 * Captures the arguments of one of two rendering calls and replays that call when invoked with a
 * composer. The constructor used fixes the mode. The constructor taking a function-typed extra
 * selects renderProductRow, and the one taking a Modifier as its second argument selects
 * renderProductGridContent. Both paths share the same fields and the same flag handling: two flag
 * words, with bit 0 forced on the first. They differ only in the call target and in how extra is
 * cast and placed.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement
import app.shared.ui.AppHelpers

// Recompose lambda for renderProductGridContent (mode 0) and renderProductRow (mode 1)
class ProductGridScreen : Function2<Any?, Any?, Unit> {
    /**
     * Chooses the call target in invoke: 1 means renderProductRow, and any other value means
     * renderProductGridContent. The constructors assign only 0 and 1.
     */
    private val mode: Int

    private val state: Modifier
    private val index: Int
    private val productSource: ProductSource?
    private val products: List<Any?>?
    private val actions: Dismissable
    private val orientation: ProductCardOrientation
    private val styles: VennStyles

    private val cellShape: AnalyticsRepository

    /**
     * Nullable, unlike cellOptions, and forwarded as is to either target, so a null theme reaches
     * the rendering call unchanged.
     */
    private val cellTheme: ProductCellTheme?
    private val cellOptions: ProductCellOptions
    private val modifiers: CardPlacement
    private val onClickHandler: Function1<Any?, Unit>
    private val onLongClickHandler: Function1<Any?, Unit>
    private val onSelectHandler: Function1<Any?, Unit>
    private val onRenderHandler: Function1<Any?, Unit>
    private val itemContent: Function2<Composer, Int, Unit>
    // Modifier in mode 0, cell content in mode 1
    private val extra: Any?

    private val flagsA: Int
    private val flagsB: Int

    /**
     * Row-mode constructor: extra must be the composable cell content, and it comes after
     * itemContent in the parameter list.
     */
    constructor(
        state: Modifier,
        index: Int,
        productSource: ProductSource?,
        products: List<Any?>?,
        actions: Dismissable,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        cellShape: AnalyticsRepository,
        cellTheme: ProductCellTheme?,
        cellOptions: ProductCellOptions,
        modifiers: CardPlacement,
        onClickHandler: Function1<Any?, Unit>,
        onLongClickHandler: Function1<Any?, Unit>,
        onSelectHandler: Function1<Any?, Unit>,
        onRenderHandler: Function1<Any?, Unit>,
        itemContent: Function2<Composer, Int, Unit>,
        extra: Function2<Composer, Int, Unit>,
        flagsA: Int,
        flagsB: Int
    ) {
        this.mode = 1
        this.state = state
        this.index = index
        this.productSource = productSource
        this.products = products
        this.actions = actions
        this.orientation = orientation
        this.styles = styles
        this.cellShape = cellShape
        this.cellTheme = cellTheme
        this.cellOptions = cellOptions
        this.modifiers = modifiers
        this.onClickHandler = onClickHandler
        this.onLongClickHandler = onLongClickHandler
        this.onSelectHandler = onSelectHandler
        this.onRenderHandler = onRenderHandler
        this.itemContent = itemContent
        this.extra = extra
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * Grid-mode constructor: extra is a Modifier and comes second, right after state, matching its
     * position in the renderProductGridContent call.
     */
    constructor(
        state: Modifier,
        extra: Modifier,
        index: Int,
        productSource: ProductSource?,
        products: List<Any?>?,
        actions: Dismissable,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        cellShape: AnalyticsRepository,
        cellTheme: ProductCellTheme?,
        cellOptions: ProductCellOptions,
        modifiers: CardPlacement,
        onClickHandler: Function1<Any?, Unit>,
        onLongClickHandler: Function1<Any?, Unit>,
        onSelectHandler: Function1<Any?, Unit>,
        onRenderHandler: Function1<Any?, Unit>,
        itemContent: Function2<Composer, Int, Unit>,
        flagsA: Int,
        flagsB: Int
    ) {
        mode = 0

        this.state = state
        this.extra = extra
        this.index = index
        this.productSource = productSource
        this.products = products
        this.actions = actions
        this.orientation = orientation
        this.styles = styles
        this.cellShape = cellShape
        this.cellTheme = cellTheme
        this.cellOptions = cellOptions
        this.modifiers = modifiers
        this.onClickHandler = onClickHandler
        this.onLongClickHandler = onLongClickHandler
        this.onSelectHandler = onSelectHandler
        this.onRenderHandler = onRenderHandler
        this.itemContent = itemContent
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * The suppression covers casting extra to a generic function type, which cannot be checked at
     * runtime. The constructor that sets mode to 1 is the one that stores such a function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val `$composer` = p1 as Composer
        val `$changed` = p2 as Int

        when (mode) {
            1 -> {
                // Forces the recompose bit on the caller's flags
                val cc = updateChangedFlags(flagsA or 1)
                // Both branches handle the flags the same way. For example, flagsA 2 becomes 3
                // before the update, while flagsB is updated unchanged.
                val cc1 = updateChangedFlags(flagsB)

                // The named arguments must keep the callee's parameter order, because extra, the
                // composer and both flag words follow them positionally.
                AppHelpers.renderProductRow(
                    state = state,
                    index = index,
                    productSource = productSource,
                    products = products,
                    actions = actions,
                    orientation = orientation,
                    styles = styles,
                    cellShape = cellShape,
                    cellTheme = cellTheme,
                    cellOptions = cellOptions,
                    modifiers = modifiers,
                    onClickHandler = onClickHandler,
                    onLongClickHandler = onLongClickHandler,
                    onSelectHandler = onSelectHandler,
                    onRenderHandler = onRenderHandler,
                    itemContent = itemContent,
                    extra as Function2<Composer, Int, Unit>,
                    `$composer`,
                    cc,
                    cc1
                )
            }

            else -> {
                // Forces the recompose bit on the caller's flags
                val cc = updateChangedFlags(flagsA or 1)
                val cc1 = updateChangedFlags(flagsB)

                // This call is fully positional, so the order must match
                // renderProductGridContent's parameters exactly. extra is cast to Modifier in
                // second place, and the composer and two flag words come last. Unlike the row
                // call, it has no cell content argument.
                AppHelpers.renderProductGridContent(
                    state, extra as Modifier, index, productSource, products, actions, orientation,
                    styles, cellShape, cellTheme, cellOptions, modifiers,
                    onClickHandler, onLongClickHandler, onSelectHandler,
                    onRenderHandler, itemContent, `$composer`, cc, cc1
                )

            }
        }
    }
}
