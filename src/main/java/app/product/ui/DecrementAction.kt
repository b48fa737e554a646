/*
 * Click handler that reports the stored Known quantity minus one, for example 3 gives 2, and 0
 * gives -1.
 */
package app.product.ui

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class DecrementAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val known: ProductQuantityState.Known
) : () -> Unit {
    override fun invoke() {
        onQuantityUpdated(state, known.quantity - 1)
    }
}
