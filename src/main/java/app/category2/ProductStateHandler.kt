/*
 * Selects the view-model call by action code: 0 adds the product state to the wishlist, and any
 * other code creates a basket action.
 */
package app.category2

import app.category.ProductListViewModel
import com.dorravex.model.shared.product.ProductState

/**
 * Forwards a product state change to the view model.
 */
internal class ProductStateHandler(
    private val viewModel: ProductListViewModel,
    private val actionType: Int
) : (ProductState) -> Unit {
    override fun invoke(productState: ProductState) {
        when (actionType) {
            0 -> viewModel.addToWishlist(productState)
            else -> viewModel.createBasketAction(productState)
        }
    }
}
