/*
 * Click handler that reports the stored Known quantity plus one, for example 3 gives 4, with no
 * upper limit here.
 */
package app.product.ui

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class IncrementAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val known: ProductQuantityState.Known
) : () -> Unit {
    override fun invoke() {
        onQuantityUpdated(state, known.quantity + 1)
    }
}
