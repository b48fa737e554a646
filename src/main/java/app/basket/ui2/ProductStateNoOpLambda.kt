/*
 * Provides one shared ProductState handler, created with arity 1, that ignores every state it
 * receives.
 */
package app.basket.ui2

import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.Lambda

class ProductStateNoOpLambda(arity: Int) : Lambda<Unit>(arity), Function1<ProductState, Unit> {
    override fun invoke(state: ProductState) {
        // Ignores the product state
    }

    companion object {
        @JvmField
        val instance = ProductStateNoOpLambda(1)
    }
}
