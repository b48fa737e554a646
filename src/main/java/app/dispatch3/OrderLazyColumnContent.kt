/*
 * Builds the order details lazy list: two header items made by OrderHeaderContent kinds 1 and 2,
 * then one OrderItemsContent item per product. The handlers and theme it holds pass straight into
 * the per-item lambda.
 */
package app.dispatch3

import com.dorravex.model.shared.product.ProductState
import app.checkout.OrderState
import app.ui.style.ProductCellFactory
import app.ui9.AppFontProvider
import app.prefs.ButtonLinker
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Lazy column content of the order details: the two header items followed by
 * one item per product of the order.
 */
class OrderLazyColumnContent(
    val onColorClick: (ProductState) -> Unit,
    val cartActions: (ProductState) -> Unit,
    val order: OrderState,
    val onNameClick: (ProductState, Int) -> Unit,
    val actionHandler: AppFontProvider,
    val theme: OrderTheme,
    val ordersTheme: OrdersTheme?,
    val onColorPrev: ProductActionHandler,
    val onColorNext: ProductActionHandler,
    val productHandler: ProductCellFactory,
    val variationResolver: ButtonLinker,
    val showItems: Boolean,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        S.q_2.b(scope, x0.a_2(-408378409, OrderHeaderContent(theme, order, 1), true))
        S.q_2.b(scope, x0.a_2(945785344, OrderHeaderContent(theme, order, 2), true))
        // The count is read from order.products when the list is built, and OrderItemsContent
        // indexes that same list, so each index from 0 to size - 1 has a product.
        val size = order.products.size
        val itemsContent = OrderItemsContent(
            onColorClick, cartActions, order, onNameClick, actionHandler, theme, ordersTheme,
            onColorPrev, onColorNext, productHandler, variationResolver, showItems,
        )
        // showItems reaches OrderItemsContent as its showVariation flag.
        S.q_2.a(scope, size, null, x0.a_2(257461806, itemsContent, true), 6)
    }
}
