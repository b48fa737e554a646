/*
 * Captures every argument of a renderProductCardWithState call so the call can be replayed later
 * as a two-argument function taking a composer and a changed word. When invoked, it updates the
 * first two stored flag words, passes the third through as stored, and forwards all captured
 * values in their stored order. The instance holds no mutable state, so each invocation repeats
 * the same call with the same inputs.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.navigation.Dismissable
import app.repository.CardPlacement
import ui.AppHelpers

// Recompose lambda for renderProductCardWithState
class ProductGridBlock(
    private val state: Modifier,
    private val styles: VennStyles,
    private val index: Int,
    private val actions: Dismissable,
    private val cellShape: AnalyticsRepository,
    private val orientation: ProductCardOrientation,
    private val productState: ProductState,
    private val cellOptions: ProductCellOptions,
    private val cellTheme: ProductCellTheme,
    private val modifiers: CardPlacement,
    private val selected: Boolean,
    private val onClickHandler: Function1<Any?, Unit>,
    private val onLongClickHandler: Function1<Any?, Unit>,
    private val onSelectHandler: Function1<Any?, Unit>,
    private val onRenderHandler: Function1<Any?, Unit>,
    private val itemContent: Function2<Composer, Int, Unit>,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a Composer and p2 a boxed Int; any other type throws ClassCastException before
     * rendering starts.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val `$composer` = p1 as Composer
        val `$changed` = p2 as Int

        // Forces the recompose bit on the caller's flags
        val cc = updateChangedFlags(flagsA or 1)
        // Only the first word gets bit 0 set. For example, flagsA 6 (binary 110) becomes 7 before
        // the update, while flagsA 7 stays 7. flagsB goes through the same update without changes,
        // and flagsC skips the update entirely.
        val cc1 = updateChangedFlags(flagsB)

        // All arguments are positional, in the callee's order, the composer and the three flag
        // words last.
        AppHelpers.renderProductCardWithState(
            state,
            styles,
            index,
            actions,
            cellShape,
            orientation,
            productState,
            cellOptions,
            cellTheme,
            modifiers,
            selected,
            onClickHandler,
            onLongClickHandler,
            onSelectHandler,
            onRenderHandler,
            itemContent,
            `$composer`,
            cc,
            cc1,
            flagsC
        )
    }
}
