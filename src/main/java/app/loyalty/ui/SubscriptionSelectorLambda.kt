/*
 * Replays one of two subscription selector composables with the same stored theme, product and
 * variation states, view model, selector and mutable states. Both constructors take the same
 * parameter types and differ only in where selector and viewModel appear, and that order alone
 * decides whether kind is 0 or 1. invoke passes the stored values to H_2.j or H_2.n in one fixed
 * order.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.work.H_2
import app.product.state.ProductPageViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VSubscriptionSelector
import kotlin.jvm.functions.Function2

class SubscriptionSelectorLambda : Function2<Composer?, Int, Unit> {

    // Selects which selector composable is re-invoked
    val kind: Int

    val theme: SubscriptionSelectorTheme

    val productState: ProductState?

    val variationState: ProductVariationState?

    val stateHolder: MutableState<Boolean>

    val selectedState: MutableIntState

    val viewModel: ProductPageViewModel

    val selector: VSubscriptionSelector

    val changedFlags: Int

    /**
     * Takes viewModel before selector, and this overload sets kind 0.
     */
    constructor(
        theme: SubscriptionSelectorTheme,
        productState: ProductState?,
        variationState: ProductVariationState?,
        stateHolder: MutableState<Boolean>,
        selectedState: MutableIntState,
        viewModel: ProductPageViewModel,
        selector: VSubscriptionSelector,
        changedFlags: Int
    ) {
        this.kind = 0
        this.theme = theme
        this.productState = productState
        this.variationState = variationState
        this.stateHolder = stateHolder
        this.selectedState = selectedState
        this.viewModel = viewModel
        this.selector = selector
        this.changedFlags = changedFlags
    }

    /**
     * Takes selector before viewModel, and this overload sets kind 1. Swapping those two arguments
     * at a call site therefore changes which composable runs, with no compile error.
     */
    constructor(
        theme: SubscriptionSelectorTheme,
        productState: ProductState?,
        variationState: ProductVariationState?,
        stateHolder: MutableState<Boolean>,
        selectedState: MutableIntState,
        selector: VSubscriptionSelector,
        viewModel: ProductPageViewModel,
        changedFlags: Int
    ) {
        this.kind = 1
        this.theme = theme
        this.productState = productState
        this.variationState = variationState
        this.stateHolder = stateHolder
        this.selectedState = selectedState
        this.selector = selector
        this.viewModel = viewModel
        this.changedFlags = changedFlags
    }

    /**
     * Flags come first in both calls with bit 0 set, so 8 becomes 9. The composer sits between
     * selector and selectedState, and the changed argument is ignored.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> H_2.j(
                updateChangedFlags(changedFlags or 1),
                viewModel,
                productState,
                variationState,
                theme,
                selector,
                composer,
                selectedState,
                stateHolder
            )

            else -> H_2.n(
                updateChangedFlags(changedFlags or 1),
                viewModel,
                productState,
                variationState,
                theme,
                selector,
                composer,
                selectedState,
                stateHolder
            )
        }
    }
}
