/*
 * Callback that, when invoked, passes the product and its known quantity minus one to the supplied
 * action; for quantity 3 it sends 2.
 */
package app.product.cell7

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class ProductQuantityDecrement(
    val action: (ProductState, Int) -> Unit,
    val productState: ProductState,
    val quantityState: ProductQuantityState.Known) : () -> Unit {

    override fun invoke() {
        val intent = quantityState.quantity - 1
        action(productState, intent)
    }
}
