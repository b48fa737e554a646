/*
 * Draws the upsell block as one lazy-list item from one of two sources: a basket state fixed at
 * construction, or a State holder read when the item composes. The private constructor is reached
 * only through the two public ones, which set the variant and exactly one source field. invoke
 * picks the source by variant and forwards the full-width modifier, theme and callbacks unchanged
 * to BasketUpsell.
 */
package app.basket.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsRepository
import app.basket2.BasketViewState
import app.navigation.Dismissable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme

/**
 * Item content that renders the basket upsell block, either for a fixed basket state
 * or for one read from an observed state holder.
 */
class BasketSectionLambda private constructor(
    private val variant: Int,
    private val theme: BasketTheme?,
    private val state: BasketViewState?,
    private val observedState: State<BasketViewState>?,
    private val actions: Dismissable,
    private val cellHost: AnalyticsRepository,
    private val onAction: (ProductState) -> Unit,
    private val onDelete: (ProductState) -> Unit,
    private val onRemove: (ProductState) -> Unit,
    private val onOpen: (ProductState) -> Unit,
    private val onEdit: (ProductState, Int) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    /**
     * This is the fixed-state form, and the list builder uses it.
     */
    constructor(
        theme: BasketTheme?,
        state: BasketViewState,
        actions: Dismissable,
        cellHost: AnalyticsRepository,
        onAction: (ProductState) -> Unit,
        onDelete: (ProductState) -> Unit,
        onRemove: (ProductState) -> Unit,
        onOpen: (ProductState) -> Unit,
        onEdit: (ProductState, Int) -> Unit
    ) : this(0, theme, state, null, actions, cellHost, onAction, onDelete, onRemove, onOpen, onEdit)

    /**
     * This is the holder form. Its value is read during composition, so a change to the holder
     * recomposes this item with the new state.
     */
    constructor(
        theme: BasketTheme?,
        actions: Dismissable,
        cellHost: AnalyticsRepository,
        onAction: (ProductState) -> Unit,
        onDelete: (ProductState) -> Unit,
        onRemove: (ProductState) -> Unit,
        onOpen: (ProductState) -> Unit,
        onEdit: (ProductState, Int) -> Unit,
        observedState: State<BasketViewState>
    ) : this(1, theme, null, observedState, actions, cellHost, onAction, onDelete, onRemove, onOpen, onEdit)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth()
        // Variant 0 renders the state it was built with, variant 1 reads the current value of the holder
        val current = when (variant) {
            // This cannot fail through the public constructors, since variant 0 is only set
            // together with a non-null state, and every other variant comes with a holder.
            0 -> state!!
            else -> observedState!!.value
        }
        BasketUpsell(modifier, theme, current, actions, cellHost, onAction, onDelete, onRemove, onOpen, onEdit)
    }
}
