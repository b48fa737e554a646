package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.checkout.OrderState
import app.modifier.applyPadding
import app.theming.backgroundWithShape
import app.ui.compose.ScreenComponents
import app.util.clickableWithoutRipple
import com.dorravex.model.theme.orders.OrdersTheme

/**
 * The orders screen's list in the Einstein style (login.ComposeContent kind 13): [ordersList].
 */
@Composable
fun EinsteinOrdersList(orders: LazyPagingItems<Any>?, theme: OrdersTheme, onOrderClick: (OrderState) -> Unit) {
    ordersList(orders, theme, onOrderClick)
}

/**
 * The customer's orders, one row per loaded order in the theme's list style (its background,
 * padding, cell spacing and separator): the order number, its date, its status and its total, in
 * the list cell's label, sub-label, caption and third-label styles; a tap hands the order to
 * [onOrderClick]. A null list draws an empty list. How the Hypatia and Einstein styles differed is
 * not in the tree, so both draw this list.
 */
@Composable
internal fun ordersList(orders: LazyPagingItems<Any>?, theme: OrdersTheme, onOrderClick: (OrderState) -> Unit) {
    val list = theme.list
    val cell = list.cell
    LazyColumn(
        Modifier.fillMaxSize().backgroundWithShape(list.backgroundColor, RectangleShape).applyPadding(list.padding),
    ) {
        val count = orders?.itemCount ?: 0
        items(count) { index ->
            val order = orders?.get(index) as OrderState? ?: return@items
            if (index > 0) {
                list.separator?.let { ScreenComponents.ListSeparator(it) }
                Spacer(Modifier.height(list.cellSpacing.dp))
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .backgroundWithShape(cell?.backgroundColor, RectangleShape)
                    .applyPadding(cell?.padding)
                    .clickableWithoutRipple { onOrderClick(order) },
            ) {
                Label(text = "#" + order.orderId, theme = cell?.label)
                Label(text = order.createAt, theme = cell?.subLabel)
                Label(text = order.status.name, theme = cell?.caption)
                Label(text = order.totalAmount, theme = cell?.thirdLabel)
            }
        }
    }
}
