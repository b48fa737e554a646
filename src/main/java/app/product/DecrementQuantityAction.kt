package app.product

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class DecrementQuantityAction(
    private val onChange: (com.dorravex.model.shared.product.ProductState, Int) -> Unit,
    private val state: ProductState,
    private val quantity: ProductQuantityState.Known,
) : () -> Unit {

    /**
     * No lower bound is applied: 3 becomes 2, and 0 becomes -1.
     */
    override fun invoke() {
        onChange(
            state,
            (quantity.quantity - 1),
        )
    }
}
