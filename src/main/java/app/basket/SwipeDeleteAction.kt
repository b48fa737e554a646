package app.basket

import com.dorravex.model.shared.product.ProductState

/**
 * A click on the swiped-open delete background (kind 0) or its icon (kind 1): both hand [product]
 * to [onDelete]. Its second argument is not told by any caller; null is passed (a guess).
 */
class SwipeDeleteAction(
    private val onDelete: Function2<*, *, *>,
    private val product: ProductState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onDelete as (Any?, Any?) -> Any?)(product, null)
    }
}
