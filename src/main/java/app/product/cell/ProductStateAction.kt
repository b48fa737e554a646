/*
 * Binds a ProductState item to its callback as a Function0, so a caller can later run
 * onActionClick(item) with no arguments.
 */
package app.product.cell

import com.dorravex.model.shared.product.ProductState

class ProductStateAction(
    val onActionClick: Function1<ProductState, Unit>,
    val item: ProductState,
    val index: Int
) : Function0<Unit> {

    /**
     * Each call runs onActionClick once. Nothing is cached, so repeated calls repeat the callback.
     */
    override fun invoke() {
        // Every index forwards the item to the same callback
        when (this.index) {
            0 -> {
                onActionClick.invoke(item)
            }
            1 -> {
                onActionClick.invoke(item)
            }
            2 -> {
                onActionClick.invoke(item)
            }
            else -> {
                onActionClick.invoke(item)
            }
        }
    }
}
