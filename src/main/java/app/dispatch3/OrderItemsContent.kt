/*
 * Renders one product row of the order details list for a given item index, using order.products
 * at that index. An optional line item status block comes first, then the product row, given the
 * variation id found in order.lineItems and the theme, handlers and callbacks held in its fields.
 */
package app.dispatch3

import androidx.compose.foundation.lazy.LazyItemScope
import app.checkout.OrderState
import app.ui7.Interpolator2
import app.ui.style.ProductCellFactory
import app.ui9.AppFontProvider
import app.prefs.ButtonLinker
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import kotlin.jvm.internal.Lambda
import p0.m_2
import p0.p_2

/**
 * Line item row of the order details list: the optional line item details
 * followed by the product row with its matching variation id.
 */
class OrderItemsContent(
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
    val showVariation: Boolean,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, m_2, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, itemIndex: Int, composer: m_2, changed: Int) {
        var dirty = changed
        if ((changed and 0x70) == 0) {
            // Without change info for itemIndex, dirty gains 32 or 16 by composer.d(itemIndex);
            // from changed 0 and d false dirty is 16, and 16 and 0x2d1 is 16, not 144, so the row
            // renders.
            dirty = changed or (if ((composer as p_2).d(itemIndex)) 32 else 16)
        }
        if ((dirty and 0x2d1) == 144 && (composer as p_2).B()) {
            composer.O()
            return
        }
        val composerImpl = composer as p_2
        composerImpl.U(-639802491)
        // The status block needs both showVariation and a non-null orderLineItems; the U and
        // p(false) calls around it run either way.
        if (showVariation) {
            val orderLineItems: OrderLineItems? = ordersTheme?.orderLineItems
            if (orderLineItems != null) {
                val modifier = Interpolator2.applyPadding(C0.n_2.a, Padding(8, 16, 0, 16))
                renderProductLineStatus(modifier, order.products[itemIndex], order, orderLineItems, actionHandler, variationResolver, composerImpl, 299584)
            }
        }
        composerImpl.p(false)
        val products = order.products
        // The first line item with a matching productId wins; no match or null lineItems gives a
        // null variationId.
        val variationId = order.lineItems?.firstOrNull { it.productId == (products[itemIndex] as ProductState).id }?.variationId
        renderProductList(products[itemIndex], variationId, theme, productHandler, cartActions, onColorClick, onColorPrev, onColorNext, onNameClick, composerImpl, 4616)
    }
}
