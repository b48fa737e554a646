/*
 * Runs one product-card action on the fragment, chosen by code: 0 toggles the wishlist entry, 1
 * opens quick add, and any other code opens the restock notification.
 */
package app.wishlist3

import com.dorravex.model.shared.product.ProductState

class WishlistActionLambda(
    private val owner: BookmarksFragment,
    private val action: Int,
) : (ProductState) -> Unit {
    override fun invoke(state: ProductState) {
        when (action) {
            0 -> {
                owner.wishlistRepository.toggleItem(
                    state.id,
                    state.variations.firstOrNull()?.id,
                )
            }

            1 -> {
                owner.navigationHelper.openQuickAdd(state.id, isPdp = false)
            }

            else -> {
                owner.navigationHelper.openRestockNotification(state.id)
            }
        }
    }
}
