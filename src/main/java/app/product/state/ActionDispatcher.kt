package app.product.state

import com.dorravex.model.shared.product.ProductState

/**
 * Two of the product page's handlers ([kind] 0 and 1) that product2.ScreenContentLambda kind 10
 * hands to AppHelpers.renderProductContent. Kind 0 toggles the tapped product in the wishlist
 * (guess: the info bar's wishlist button hands a ProductState, and the view model's toggleWishlist,
 * which nothing else calls, takes one); no live path invokes kind 1, which does nothing.
 */
class ActionDispatcher(
    private val fragment: ProductFragment,
    private val kind: Int,
) : (ProductState) -> Unit {
    override fun invoke(state: ProductState) {
        if (kind == 0) fragment.viewModel.toggleWishlist(state)
    }
}
