/*
 * When invoked, passes the product and its known quantity plus one to onQuantityChanged, so 3
 * gives 4; the quantity is read from the Known state at each call.
 */
package productcell2

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class IncreaseQuantityAction(
    private val onQuantityChanged: (
        state: ProductState,
        quantity: Int
    ) -> Unit,
    private val productState: ProductState,
    private val knownQuantity: ProductQuantityState.Known
) : () -> Unit {
    override operator fun invoke() {
        val quantity = knownQuantity.quantity
        quantity.plus(1)
            .also { onQuantityChanged.invoke(productState, it) }

    }
}
