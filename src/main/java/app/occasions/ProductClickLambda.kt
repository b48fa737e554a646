/*
 * Routes a product click by value. Value 0 opens quick add for the product's id with false, and
 * any other value opens the restock notification for that id.
 */
package app.occasions

import com.dorravex.model.shared.product.ProductState

class ProductClickLambda(
    private val fragment: OccasionsFragment,
    private val value: Int,
) : Function1<ProductState, Unit> {

    override fun invoke(p1: ProductState) {
        when (value) {
            0 -> {
                fragment.router.openQuickAdd(p1.id, false)
            }

            else -> {
                fragment.router.openRestockNotification(p1.id)
            }
        }
    }
}
