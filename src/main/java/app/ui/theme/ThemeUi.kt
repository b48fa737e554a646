package app.ui.theme

import app.checkout.OrderState
import app.product.list.ViewOrderAction
import com.dorravex.model.theme.orders.OrdersTheme
import p0.m_2

/**
 * Themed order cards, as blog2.ItemRenderLambda kind 11 calls them. No caller builds that kind, so
 * no live path reaches this; the card's own content is not in the tree, so it draws nothing.
 */
object ThemeUi {
    /** The card of [order] in [theme], a tap handed to [onClick]; draws nothing (see above). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderCard(order: OrderState, theme: OrdersTheme, onClick: ViewOrderAction, composer: m_2, changed: Int) = Unit
}
