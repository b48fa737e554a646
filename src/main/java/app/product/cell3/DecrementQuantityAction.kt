/*
 * A click handler that reports the product to the update callback with its captured basket
 * quantity lowered by one.
 */
package app.product.cell3

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class DecrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val productState: ProductState,
    private val quantityState: ProductQuantityState.Known,
) : () -> kotlin.Unit {
    override fun invoke() {
        // The quantity comes from the snapshot taken at construction, so a captured 3 always
        // reports 2.
        onQuantityUpdated.invoke(productState, quantityState.quantity - 1)
    }
}
