package app.wishlist

import app.relay.StateRelay
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product

/**
 * The customer's wishlist (bookmarks kept under improvedBookmarks), as the screens see it;
 * app.wishlist2.WishlistRepository keeps it.
 */
interface WishlistRepository {
    fun getItems(): List<WishlistItem>

    /** The wishlist's items: the current list first, then each changed one. */
    val itemsSubject: StateRelay<List<WishlistItem>>

    /** Whether any variation of the product is on the wishlist. */
    fun containsProduct(productId: String): Boolean

    /** Adds the variation, or removes the product when it is there. */
    fun toggleItem(productId: String, variationId: String?)

    fun reset()

    /** Loads the products of these ids, as the wishlist pages show them. */
    suspend fun getProducts(productIds: List<String>): List<Product>
}
