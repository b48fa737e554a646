package actions

import com.dorravex.ui.product.card.legacy.BookmarkView

/**
 * Follows the wishlist for one bookmark icon: [kind] 7 is told each item added for the product
 * [argument] that the [target] BookmarkView shows, so the icon shows as bookmarked.
 */
class BookmarkStateLambda(val kind: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        (target as BookmarkView).setBookmarked(true)
        return Unit
    }
}
