package app.product.state

import com.dorravex.model.shared.product.ProductState

/**
 * Two of the product page's handlers ([kind] 0 and 1) that product2.ScreenContentLambda kind 10
 * hands to AppHelpers.renderProductContent. Kind 0 toggles the tapped product in the wishlist
 * (guess: the info bar's wishlist button hands a ProductState, and the view model's toggleWishlist,
 * which nothing else calls, takes one); kind 1 steps the sticky bar's quantity, up for true and
 * down for false (guess: the view model's changeQuantity, which nothing else calls, takes that).
 */
class ActionDispatcher(
    private val fragment: ProductFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) fragment.viewModel.toggleWishlist(value as ProductState) else fragment.viewModel.changeQuantity(value as Boolean)
    }
}
