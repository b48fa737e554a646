/*
 * Wraps one of three click actions in a callback that takes no arguments. Each constructor fixes
 * kind and spreads its arguments over the shared untyped fields callback, holder and view, whose
 * meaning differs for each kind. invoke casts those fields back to the types that constructor
 * stored, so kind and field contents must always stay paired.
 */
package app.loyalty.ui

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.product.state.ProductPageViewModel
import app.search.ui.IntCallbackHandler
import app.ui.popup.showAtCoordinates
import app.ui.selection.SelectionReceiver
import app.deferred.m0_2
import Z0.r
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ClickLambda : Function0<Unit> {

    // 0: select index, 1: show at the recorded coordinates, 2: invoke with list item
    val kind: Int

    /**
     * Holds a MutableIntState for kinds 0 and 1 and a Function2 for kind 2. view and holder
     * likewise change type with kind.
     */
    val callback: Any?

    val holder: Any?

    val view: Any?

    val index: Int

    constructor(
        view: View,
        ref: m0_2,
        index: Int,
        state: MutableIntState
    ) {
        kind = 1
        this.view = view
        holder = ref
        this.index = index
        callback = state
    }

    constructor(
        function: Function2<SelectionReceiver, Any?, Unit>,
        receiver: SelectionReceiver,
        list: List<*>,
        index: Int
    ) {
        kind = 2
        callback = function
        view = receiver
        holder = list
        this.index = index
    }

    constructor(
        state: MutableIntState,
        index: Int,
        viewModel: ProductPageViewModel,
        visible: MutableState<Boolean>
    ) {
        kind = 0
        callback = state
        this.index = index
        view = viewModel
        holder = visible
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 2 reads list[index] at click time, not at construction, so an index past the list's
        // end at that moment throws IndexOutOfBoundsException.
        when (kind) {
            0 -> {
                val state = callback as MutableIntState
                // Kind 0 writes the index to the state first, then reads it back from the state
                // for setQuantity, and only then clears the visibility flag.
                state.value = index
                (view as ProductPageViewModel).setQuantity(state.value)
                (holder as MutableState<Boolean>).value = false
            }

            1 -> {
                val rootView = (view as View).rootView
                // Kind 1 reads the a field of the stored m0_2 when clicked, so it uses whatever
                // value that field holds at click time.
                val coordinates = (holder as m0_2).a as r
                showAtCoordinates(
                    rootView,
                    coordinates,
                    index,
                    IntCallbackHandler(callback as MutableIntState, 3)
                )
            }

            else -> {
                (callback as Function2<SelectionReceiver, Any?, Unit>).invoke(
                    view as SelectionReceiver,
                    (holder as List<*>).get(index)
                )
            }
        }
    }
}
