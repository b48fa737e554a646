package app.checkout

import androidx.lifecycle.ViewModel
import auth0.Auth0ApiClient
import basket.BasketRepository
import barcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import order.OrderRepository
import app.wishlist.WishlistRepository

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
}
