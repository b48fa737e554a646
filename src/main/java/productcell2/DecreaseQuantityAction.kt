/*
 * When invoked, passes the product and its known quantity minus one to onQuantityChanged. For
 * example, 3 gives 2, and a quantity of 0 is passed on as -1.
 */
package productcell2

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class DecreaseQuantityAction(
    private val onQuantityChanged: (
        state: ProductState,
        quantity: Int
    ) -> Unit,
    private val productState: ProductState,
    private val knownQuantity: ProductQuantityState.Known
) : () -> Unit {
    override operator fun invoke() {
        val quantity = knownQuantity.quantity
        quantity.minus(1)
            .also { onQuantityChanged.invoke(productState, it) }

    }
}
