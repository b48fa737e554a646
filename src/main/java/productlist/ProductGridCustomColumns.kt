/*
 * Captures every argument of a renderProductCells call and replays it when invoked with a
 * composer, so the same cell rendering can run again later. The paged source and the static list
 * are both stored as nullable and passed through as given. The first flag word gets bit 0 set
 * before its update, the second is only updated, and the third passes straight through.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import O.y0
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement
import app.shared.ui.AppHelpers

// Recompose lambda for renderProductCells
class ProductGridCustomColumns(
    private val enabled: Boolean,
    private val state: Modifier,
    private val modifiers: CardPlacement,
    private val productSource: ProductSource?,
    private val products: List<Any?>?,
    private val actions: Dismissable,
    private val orientation: ProductCardOrientation,
    private val columnTheme: y0,
    private val styles: VennStyles,
    private val cellShape: AnalyticsRepository,
    private val buttonTheme: CustomColumnSizeButtonTheme,
    private val cellOptions: ProductCellOptions,
    private val selectable: Boolean,
    private val extraState: Modifier,
    private val onClickHandler: Function1<Any?, Unit>,
    private val onLongClickHandler: Function1<Any?, Unit>,
    private val onSelectHandler: Function1<Any?, Unit>,
    private val onRenderHandler: Function1<Any?, Unit>,
    private val itemContent: Function2<Composer, Int, Unit>,
    private val headerContent: Function2<Composer, Int, Unit>,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Casts p1 to Composer and p2 to Int; any other type throws ClassCastException before
     * rendering.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val `$composer` = p1 as Composer
        val `$changed` = p2 as Int

        // Forces the recompose bit on the caller's flags
        val cc = updateChangedFlags(flagsA or 1)
        // With flagsA 4, the first word becomes 5 before its update. flagsB is updated as is, so a
        // flagsB of 4 keeps bit 0 clear.
        val cc1 = updateChangedFlags(flagsB)

        // In Kotlin, named arguments may be followed by positional ones only while each named
        // argument sits at its own parameter position. Reordering the named ones here would break
        // the trailing composer and flag words.
        AppHelpers.renderProductCells(
            enabled = enabled,
            state = state,
            modifiers = modifiers,
            productSource = productSource,
            products = products,
            actions = actions,
            orientation = orientation,
            columnTheme = columnTheme,
            styles = styles,
            cellShape = cellShape,
            buttonTheme = buttonTheme,
            cellOptions = cellOptions,
            selectable = selectable,
            extraState = extraState,
            onClickHandler = onClickHandler,
            onLongClickHandler = onLongClickHandler,
            onSelectHandler = onSelectHandler,
            onRenderHandler = onRenderHandler,
            itemContent = itemContent,
            headerContent = headerContent,
            `$composer`,
            cc,
            cc1,
            flagsC
        )
    }
}
