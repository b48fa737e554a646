/*
 * Indexes wishlist items by product id; when several items share a product id, such as two
 * variations, the later one in the list wins.
 */
package app.wishlist2

import com.dorravex.model.api.WishlistItem

class WishlistItemsByProductId : (List<WishlistItem>) -> HashMap<String, WishlistItem> {
    override fun invoke(input: List<WishlistItem>): HashMap<String, WishlistItem> {
        val output = HashMap<String, WishlistItem>()

        input.forEach {
            output.put(it.productId, it)

        }

        return output
    }
}
