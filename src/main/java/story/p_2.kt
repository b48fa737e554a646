package story

import app.product3.StoryFragment
import com.dorravex.model.shared.product.ProductState

/**
 * The story screen's product callbacks (product2.ScreenContentLambda kind 15 passes kinds 0-2 to
 * StoryFragment.o, 3-5 to StoryFragment.p, in the order wishlist, basket, restock of the story
 * overlay's cards): wishlist and basket through the fragment's basket view model, restock opens
 * the notify-me screen through its router, as OccasionsFragment's ProductClickLambda does (guess:
 * the first commit's class exists nowhere).
 */
class p_2(private val fragment: StoryFragment, private val kind: Int) : (ProductState) -> Unit {
    override fun invoke(product: ProductState) {
        when (kind) {
            0, 3 -> fragment.u().onAddToWishlistClicked(product)
            1, 4 -> fragment.u().onAddToBasketClicked(product)
            else -> fragment.router.openRestockNotification(product.id)
        }
    }
}
