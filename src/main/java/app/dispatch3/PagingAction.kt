package app.dispatch3

import app.checkout.OrderState

/** What the order details screen asks of its view model (PagingViewModel.onAction). */
sealed class PagingAction {
    /** Cancels [order]; the screen then shows the outcome in its cancel-order dialog. */
    data class CancelOrder(val order: OrderState) : PagingAction()
}
