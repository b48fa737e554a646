/*
 * Cancels one order through the orders API on the IO dispatcher and records the result in the view
 * model's shared screen state. On success the selected order and its line items become Cancelled.
 * On an API refusal the returned error is stored. On a thrown exception only failure is flagged.
 * Every path that updates state sets displayCancelOrderMessage, which OrdersScreenLambda later
 * clears.
 */
package app.checkout

import com.dorravex.model.api.order.OrdersStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelOrderLauncher(
    private val viewModel: PagingViewModel,
    private val orderId: String
) {
    suspend fun cancelOrder() {
        var state:OrdersScreenState;
        var newState:OrdersScreenState;
        try {
            withContext(Dispatchers.IO) {

                var response = viewModel.ordersRepository.api.cancelOrder(orderId)
                if (response.success) {
                    // Nothing to update when no order is selected
                    var orderState = viewModel.mutableState.value.selectedOrderState ?: return@withContext

                    // A null line item list stays null; otherwise each item is copied with only
                    // its shipment status changed.
                    var newLineItems = orderState.lineItems?.map {
                        it.copy(shipmentStatus = OrdersStatus.Cancelled)
                    }

                    var newOrderState = orderState.copy(
                        lineItems = newLineItems,
                        status = OrdersStatus.Cancelled
                    )
                    // Rereads and retries until compareAndSet wins, so fields changed by other
                    // writers in between are kept; the cancelled order itself is built once, from
                    // the earlier read.
                    do {
                        state = viewModel.mutableState.value
                        newState = state.copy(
                            displayCancelOrderMessage = true,
                            cancelOrderSuccess = true,
                            selectedOrderState = newOrderState,
                        )
                    } while (!viewModel.mutableState.compareAndSet(state, newState))
                } else {
                    do {
                        state = viewModel.mutableState.value
                        newState = state.copy(
                            displayCancelOrderMessage = true,
                            cancelOrderSuccess = false,
                            cancelOrderMessage = response.error
                        )
                    } while (!viewModel.mutableState.compareAndSet(state, newState))
                }
            }
        } catch (e: Exception) {
            // Unlike the refusal branch, cancelOrderMessage keeps whatever value it already had.
            do {
                state = viewModel.mutableState.value
                newState = state.copy(
                    displayCancelOrderMessage = true,
                    cancelOrderSuccess = false,
                )
            } while (!viewModel.mutableState.compareAndSet(state, newState))
        }
    }

}
