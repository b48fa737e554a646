/*
 * Callback for a basket product action, where kind picks the action and value carries its
 * argument. The handler reads the fragment's router, view model and repositories at call time.
 * Kinds 0 and 4 and any unknown kind open a restock notification for the product. The others open
 * a link, save for later, or move a basket line into the wishlist.
 */
package app.basket2

import android.widget.Toast
import app.cart.CartRepository
import app.navigation.openLink
import app.storefront.ui.ComposeUtils
import com.dorravex.android.R
import app.wishlist2.WishlistRepository
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class ProductActionLambda(
    private val fragment: BasketFragment,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val product = value as ProductState
                val productId = product.id
                val navigator = fragment.router
                navigator.openRestockNotification(productId)
                return Unit
            }
            1 -> {
                val destination = value as String
                openLink(fragment.router, destination)
                // The fragment is closed only after the link has been handed to the router.
                fragment.onClose?.invoke()
                return Unit
            }
            2 -> {
                val product = value as ProductState
                fragment.viewModel.saveForLater(product)
                // The toast is shown right after saveForLater is called and does not wait for any
                // result of it.
                Toast.makeText(
                    fragment.requireContext(), fragment.getString(R.string.added_to_wishlist), Toast.LENGTH_SHORT
                ).show()
                return Unit
            }
            3 -> {
                val product = value as ProductState
                val viewModel = fragment.viewModel
                val quantity = product.basketQuantity
                // If the quantity is not Known, known is null and the search compares each item's
                // variationId with null.
                val known = quantity as? ProductQuantityState.Known
                val items = (viewModel.basketRepository as CartRepository).getItems()
                val matchingItem = items.find { it.productId == product.id && it.variationId == known?.variationId }
                val productId = product.id
                val wishlistRepo = viewModel.wishlistRepository as WishlistRepository
                val isFavourite = wishlistRepo.containsProduct(productId)
                // With no matching basket line nothing happens, and the wishlist is left untouched
                // as well.
                if (matchingItem != null) {
                    // The matching line is updated with 0 and null as its last two arguments.
                    ComposeUtils.updateBasketItem(
                        viewModel.basketRepository,
                        matchingItem.productId,
                        matchingItem.variationId,
                        0,
                        null
                    )
                    // isFavourite was read before the basket update; toggleItem is called only
                    // when the product was absent, so an existing favourite is not toggled off.
                    if (!isFavourite) {
                        val defaultVariation = product.variations.firstOrNull()
                        // The first variation is used, or null when the product has none.
                        wishlistRepo.toggleItem(product.id, defaultVariation?.id)
                    }
                }
                return Unit
            }
            4 -> {
                val product = value as ProductState
                val productId = product.id
                val navigator = fragment.router
                navigator.openRestockNotification(productId)
                return Unit
            }
            else -> {
                val product = value as ProductState
                val productId = product.id
                val navigator = fragment.router
                navigator.openRestockNotification(productId)
                return Unit
            }
        }
    }
}
