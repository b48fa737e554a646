package app.restock

import com.dorravex.model.shared.product.ProductState

// Product state callback that does nothing.
internal object ProductStateNoOp : (ProductState) -> Unit {
    /**
     * Passed where a state callback is required; selector state changes are ignored.
     */
    override fun invoke(state: ProductState) {
    }
}
