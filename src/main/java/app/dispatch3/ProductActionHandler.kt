/*
 * Sends a product action to the navigator by phase: 0 opens quick add, and every other value opens
 * the restock notification, both keyed by product id.
 */
package app.dispatch3

import com.dorravex.model.shared.product.ProductState

class ProductActionHandler(
    private val ref: OrderFragment,
    private val phase: Int
) : Function1<ProductState, Unit> {
    override fun invoke(product: ProductState) {
        when (phase) {
            0 -> ref.router.openQuickAdd(product.id, false)
            else -> ref.router.openRestockNotification(product.id)
        }
    }
}
