/*
 * Handles card clicks: kind 0 opens the product through the view's router by product id, and any
 * other kind toggles it in the wishlist repository.
 */
package app.product2

import android.view.View
import app.navigation.openProduct
import com.dorravex.model.shared.product.ProductState

internal class ProductClickListener(
    private val view: ProductCardView2,
    private val product: ProductState,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // The wishlist toggle sends the first variation's id, or null when there are no
        // variations.
        when (kind) {
            0 -> openProduct(view.router, product.id)
            else -> view.wishlistRepository.toggleItem(
                productId = product.id,
                variationId = product.variations.firstOrNull()?.id
            )
        }
    }

}
