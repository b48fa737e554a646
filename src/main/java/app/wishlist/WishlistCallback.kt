package app.wishlist

import app.navigation.openProduct
import com.dorravex.model.shared.product.ProductState
import app.navigation.openLink

/**
 * Wishlist click handlers, chosen by [kind]: 0 and 1 open the product,
 * any other value opens the given link and dismisses the screen.
 */
class WishlistCallback(
    private val owner: WishlistFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The cast throws ClassCastException if the argument type does not match the kind: kinds 0 and
     * 1 need a ProductState, the others a String.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                openProduct(owner.navigator(), (p1 as ProductState).id)
            }
            1 -> {
                openProduct(owner.navigator(), (p1 as ProductState).id)
            }
            else -> {
                val link = p1 as String
                // The link opens before dismiss runs. Dismiss is skipped when onDismiss is unset.
                openLink(owner.navigator(), link)
                owner.onDismiss?.invoke()
            }
        }
    }
}
