/*
 * Describes one order's status, totals, address and line items as an immutable value;
 * CancelOrderLauncher builds a cancelled copy of it with copy().
 */
package app.checkout

import com.dorravex.model.api.order.LineItemInfo
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.api.product.Price

/**
 * products is typed List<Any>, so it accepts any element type and readers must cast.
 */
data class OrderState(
    val status: OrdersStatus,
    val orderId: String,
    val productsCount: Int,
    val totalAmount: String,
    val products: List<Any>,
    val address: AddressState,
    val createAt: String,
    val totalPrice: Price?,
    val subtotalPrice: Price?,
    val discountCost: Price?,
    val shippingCost: Price?,
    val returnLink: String?,
    val lineItems: List<LineItemInfo>?,
    val id: String,
    val tax: Price?,
    val financialStatus: String?
) {
    /**
     * Depends on status alone; no other field affects which navigation value is returned.
     */
    fun getProcessingState(): CheckoutNavigation {
        return when(status) {
            // These four statuses give Completed.
            OrdersStatus.Cancelled, OrdersStatus.Delivered, OrdersStatus.Refunded, OrdersStatus.Fulfilled -> {
                CheckoutNavigation.Completed
            }
            else -> {
                // Every other status gives Processing, including any value later added to
                // OrdersStatus.
                CheckoutNavigation.Processing
            }
        }
    }
}
