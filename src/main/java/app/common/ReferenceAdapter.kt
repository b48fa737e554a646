package app.common

import app.bookmark.BookmarkItem
import app.wishlist2.WishlistRepository
import com.dorravex.model.api.WishlistItem

/**
 * A function reference on [target] as a one-argument function, its member chosen by [kind] (the
 * form wishlist3.WishlistLoadCoroutine builds it in): kind 17 turns the wishlist's entries into
 * bookmark items of the products the repository has cached; entries whose product is not cached
 * are left out. Guess: the member exists nowhere; this is the plainest reading of its caller, whose
 * collector takes a List of BookmarkItem.
 */
class ReferenceAdapter(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        17 -> {
            val repository = target as WishlistRepository
            (argument as List<*>).mapNotNull { entry ->
                val item = entry as WishlistItem
                repository.productService.findCachedProduct(item.productId)?.let { BookmarkItem(it, item.variationId) }
            }
        }
        else -> throw IllegalArgumentException("Unknown reference kind $kind")
    }
}
