package app.product2

import com.dorravex.model.shared.product.ProductState

// Quantity update callbacks that ignore their arguments.
object QuantityUpdateNoOp {
    /**
     * NO_OP and NO_OP_ALT are distinct lambda objects, so they never compare equal.
     */
    val NO_OP: (ProductState, Int) -> Unit = { _, _ -> }

    val NO_OP_ALT: (ProductState, Int) -> Unit = { _, _ -> }
}
