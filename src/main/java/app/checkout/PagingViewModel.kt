package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch3.PagingAction
import auth0.Auth0ApiClient
import basket.BasketRepository
import barcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import order.OrderRepository
import app.wishlist.WishlistRepository
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class PagingViewModel(
    val ordersRepository: OrderRepository,
    val stateMapper: Auth0ApiClient,
    val dispatcherProvider: DispatcherProvider,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository
) : ViewModel() {

    val mutableState = MutableStateFlow(
        OrdersScreenState(
            false,
            null,
            null,
            false,
            false,
            null
        )
    )


    val productPagingSource = OrdersPagingSource(ordersRepository)

    val state: MutableStateFlow<OrdersScreenState> = mutableState


    fun selectOrder(orderState: OrderState?) {
        // update retries the lambda if another writer changes the state in between, so only
        // selectedOrderState changes and every other field keeps its latest value.
        mutableState.update { currentState ->
            currentState.copy(
                selectedOrderState = orderState
            )
        }
    }

    /** The order's product cell toggles the product, in its basket variation, in the wishlist. */
    fun onAddToWishlistClicked(product: ProductState) {
        val variationId = (product.basketQuantity as? ProductQuantityState.Known)?.variationId
        wishlistRepository.toggleItem(product.id, variationId)
    }

    /** The order's product cell sets the basket quantity of the product; only a line with a known variation changes. */
    fun onQuantityUpdated(product: ProductState, quantity: Int) {
        val known = product.basketQuantity as? ProductQuantityState.Known ?: return
        basketRepository.updateQuantity(product.id, known.variationId, quantity, known.note, known.sellingPlanId)
    }

    /** Cancelling an order calls the store and then shows the outcome (CancelOrderLauncher). */
    fun onAction(action: PagingAction) {
        when (action) {
            is PagingAction.CancelOrder -> viewModelScope.launch { CancelOrderLauncher(this@PagingViewModel, action.order.id).cancelOrder() }
        }
    }
}
