/*
 * Renders one basket row in a lazy list from the entry at the given index in the shared view
 * state. It builds a ProductBasketItem from that entry's product, wishlist flag and known quantity
 * details. It then hosts a BasketItemHandler view through AndroidView, handing it the item, the
 * index and the state holder.
 */
package app.basket.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.basket2.BasketViewState
import app.login.BasketItemHandler
import app.prefs.VennConfig
import basket.ProductBasketItem
import com.dorravex.model.shared.product.ProductQuantityState

class BasketItemsRenderer(
    private val stateHolder: MutableState<BasketViewState>,
    private val vennConfig: VennConfig,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the entry has no product.
        val product = stateHolder.value.basketItems[index].product!!
        val inWishlist = stateHolder.value.basketItems[index].isInWishlist
        // The cast assumes the quantity state is Known; any other ProductQuantityState makes this
        // and the next two casts throw ClassCastException.
        val quantity = (stateHolder.value.basketItems[index].basketQuantity as ProductQuantityState.Known).quantity
        val sellingPlanId = (stateHolder.value.basketItems[index].basketQuantity as ProductQuantityState.Known).sellingPlanId
        val variationId = (stateHolder.value.basketItems[index].basketQuantity as ProductQuantityState.Known).variationId


        val item = ProductBasketItem (
            product,
            variationId,
            quantity,
            inWishlist,
            sellingPlanId,
            null,
            null
        )
        val modifier = c_2.c(Modifier, 1f)

        // The factory creates the handler and fills it at once, and update passes the item
        // captured in this composition, so a reused view shows the current entry.
        AndroidView(
            factory = { context -> BasketItemHandler(context, vennConfig).apply { update(item, index, stateHolder) } },
            modifier = modifier,
            update = { view -> view.update(item, index, stateHolder) }
        )
    }
}
