package app.orders

import app.checkout.OrderState
import app.product.list.ViewOrderAction
import com.dorravex.model.theme.base.ListCellTheme
import p0.m_2

/**
 * Order list rows, as blog2.ItemRenderLambda kind 12 calls them. No caller builds that kind, so no
 * live path reaches this; the row's own content is not in the tree, so it draws nothing.
 */
object OrderComposables {
    /** The row of [order] in the list cell [theme], a tap handed to [onClick]; draws nothing (see above). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderRow(order: OrderState, theme: ListCellTheme?, onClick: ViewOrderAction, composer: m_2, changed: Int) = Unit
}
