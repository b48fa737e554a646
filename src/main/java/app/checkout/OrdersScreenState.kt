/*
 * Snapshot of the orders screen that is never changed in place: writers replace it whole with
 * copy() through compareAndSet on the view model.
 */
package app.checkout

import kotlinx.coroutines.flow.Flow

data class OrdersScreenState(
    val isLoading: Boolean,
    val ordersPagingState: Flow<*>?,
    val selectedOrderState: OrderState?,
    val displayCancelOrderMessage: Boolean,
    val cancelOrderSuccess: Boolean,
    val cancelOrderMessage: String?
)
