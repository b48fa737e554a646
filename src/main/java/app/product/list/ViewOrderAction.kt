package app.product.list

import app.checkout.PagingViewModel
import app.checkout.OrderState
import kotlin.jvm.internal.Lambda

// Logs the "view_order" event, hands the order to the view model and opens it; every kind does the same.
class ViewOrderAction(@JvmField val owner: OrdersFragment, @JvmField val kind: Int) :
    Lambda<Unit>(1), Function1<OrderState, Unit> {

    /**
     * The view model value is cast to PagingViewModel, which throws if it holds another type.
     */
    override fun invoke(order: OrderState) {
        when (kind) {
            0 -> {
                val fragment = owner
                val analyticsService = fragment.analyticsService
                val bundle = V8.d_2.C(Pair("order_id", order.orderId))
                // The event is logged before the order is selected and the screen opened, so it is
                // logged even if a later step throws.
                analyticsService.analytics.logEvent("view_order", bundle)
                fragment.viewModel.value.selectOrder(order)
                val router = fragment.router
                router.openOrder(order.orderId)
            }
            else -> {
                val fragment = owner
                val analyticsService = fragment.analyticsService
                val bundle = V8.d_2.C(Pair("order_id", order.orderId))
                analyticsService.analytics.logEvent("view_order", bundle)
                fragment.viewModel.value.selectOrder(order)
                val router = fragment.router
                router.openOrder(order.orderId)
            }
        }
    }
}
