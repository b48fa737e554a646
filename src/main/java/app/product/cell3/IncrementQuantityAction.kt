/*
 * A click handler that reports the product to the update callback with its captured basket
 * quantity raised by one.
 */
package app.product.cell3

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class IncrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val productState: ProductState,
    private val quantityState: ProductQuantityState.Known,
) : () -> kotlin.Unit {
    override fun invoke() {
        // The quantity comes from the snapshot taken at construction, so a captured 3 always
        // reports 4.
        onQuantityUpdated.invoke(productState, quantityState.quantity + 1)
    }
}
