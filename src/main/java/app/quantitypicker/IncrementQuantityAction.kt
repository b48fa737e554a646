/*
 * Click handler that sends the product state with its known quantity plus one to the callback. The
 * quantity is the one captured when the handler was built, so a captured quantity of 3 always
 * sends 4.
 */
package app.quantitypicker

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class IncrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val known: ProductQuantityState.Known
) : Function0<Unit> {
    override fun invoke() {
        val quantity = known.quantity + 1
        onQuantityUpdated.invoke(state, quantity)
    }
}
