package app.screens

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.checkout.OrderState
import app.ui.components.ordersList
import com.dorravex.model.theme.orders.OrdersTheme

/**
 * The orders screen's list in the Hypatia style (login.ComposeContent kind 13): the orders list
 * of app.ui.components (the styles' difference is not in the tree).
 */
@Composable
fun HypatiaOrdersList(orders: LazyPagingItems<Any>?, theme: OrdersTheme, onOrderClick: (OrderState) -> Unit) {
    ordersList(orders, theme, onOrderClick)
}
