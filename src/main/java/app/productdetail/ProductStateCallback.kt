/*
 * Callbacks that only cast their argument and discard it. The basket instance expects an
 * add-to-basket result, and the other expects a product state.
 */
package app.productdetail

import basket.AddToBasketResult as BasketItem2
import com.dorravex.model.shared.product.ProductState

internal class ProductStateCallback private constructor(
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A value of any other type throws ClassCastException here.
                val noOp = value as BasketItem2
            }
            else -> {
                val noOp = value as ProductState
            }
        }
    }

    companion object {
        /**
         * Shared instances, built through the private constructor with type codes 0 and 1.
         */
        val cartItemNoOp = ProductStateCallback(0)
        val productStateNoOp = ProductStateCallback(1)
    }
}
