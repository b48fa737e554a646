package app.product

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class IncrementQuantityAction(
    private val onChange: (com.dorravex.model.shared.product.ProductState, Int) -> Unit,
    private val state: ProductState,
    private val quantity: ProductQuantityState.Known,
) : () -> Unit {

    /**
     * No upper bound is applied: 3 becomes 4, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    override fun invoke() {
        onChange(
            state,
            (quantity.quantity + 1),
        )
    }
}
