/*
 * Bound to one product and its known quantity, invoking it reports that quantity minus one to the
 * callback, e.g. 3 becomes 2.
 */
package app.product.cell4

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class DecrementQuantityAction(private val onQuantityChange: (ProductState, Int) -> Unit, private val productState: ProductState, private val quantityState: ProductQuantityState.Known) : () -> Unit {
    override fun invoke() {
        onQuantityChange(productState, quantityState.quantity - 1)
    }
}
