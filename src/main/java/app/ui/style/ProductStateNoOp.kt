/*
 * A ProductState callback that ignores its argument and does nothing.
 */
package app.ui.style

import com.dorravex.model.shared.product.ProductState

object ProductStateNoOp : Function1<ProductState, Unit> {
    override fun invoke(p1: ProductState) {}
}
