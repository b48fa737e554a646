/*
 * Forwards a wishlist card's quantity change to updateBasketItem, using the variation and selling
 * plan from the product's Known basket quantity.
 */
package app.wishlist3

import app.storefront.ui.ComposeUtils.updateBasketItem
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class BasketAddAction(
    private val owner: BookmarksFragment,
) : (ProductState, Int) -> Unit {
    override fun invoke(
        state: ProductState,
        quantity: Int,
    ) {
        val basketQty = state.basketQuantity as? ProductQuantityState.Known
        // Without a Known basket quantity there is no variation id, so the change is dropped and
        // the basket is not touched.
        var varId = basketQty?.variationId ?: return
        updateBasketItem(
            basketRepository = owner.basketRepository,
            productId = state.id,
            variationId = varId,
            quantity = quantity,
            note = state.note,
            sellingPlanId =
                (state.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId,
        )
    }
}
