/*
 * A no-argument callback that passes the product and its known quantity minus one to the given
 * handler.
 */
package app.productcell5

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class QuantityDecrementAction(
    private val onQuantityChanged: (ProductState, Int) -> Unit,
    private val product: ProductState,
    private val quantityState: ProductQuantityState.Known
) : () -> Unit {
    override fun invoke() {
        // Nothing stops at zero, so a known quantity of 0 is reported as -1.
        val newQuantity = quantityState.quantity.minus(1)
        onQuantityChanged(product, newQuantity)
    }
}
