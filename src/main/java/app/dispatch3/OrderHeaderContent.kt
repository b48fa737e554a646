/*
 * Fills three slots of the order details screen from one theme and order pair: the top bar title,
 * and two lazy list items that render the order header and the product list header. The kind
 * chosen at construction fixes the slot; both list items draw only when theme.displayHeader is
 * true.
 */
package app.dispatch3

import R.A0_2
import app.checkout.OrderState
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.orders.OrderTheme
import kotlin.jvm.internal.Lambda
import p0.m_2
import p0.p_2

/**
 * Order details slot lambdas sharing the same (theme, order) pair; [kind] selects the slot.
 *
 *   kind 0 = top bar title text (row scope),
 *   kind 1 = header item (lazy item scope),
 *   any other kind = status header item (lazy item scope).
 */
class OrderHeaderContent(
    val theme: OrderTheme,
    val order: OrderState,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any, m_2, Int, Unit> {

    /**
     * Puts order before theme and always builds kind 0, the title slot.
     */
    constructor(order: OrderState, theme: OrderTheme) : this(theme, order, 0)

    override fun invoke(scope: Any, composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                val rowScope = scope as A0_2
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    // With no change info for the row scope, dirty gains 4 or 2 by
                    // composer.f(rowScope); from changed 0 and f false, dirty is 2, and 2 and 0x5b
                    // is 2, not 18, so the title is drawn.
                    dirty = changed or (if ((composer as p_2).f(rowScope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    // The title formats order.orderId into a string resource and uses
                    // theme.navigationBar.title for styling.
                    UiHelpers.StyledTextField(
                        rowScope.a(C0.n_2.a, 1.0f, true), null, 0, 0,
                        q4.r.j0(2131953264, arrayOf<Any?>(order.orderId), composer),
                        theme.navigationBar.title, null, null, null, null, false, 0, null, false,
                        null, composer, 262144, 6, 31694,
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    if (theme.displayHeader) {
                        renderOrderHeader(order, theme, composer, 72)
                    }
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    if (theme.displayHeader) {
                        renderProductListHeader(order, theme, composer, 72)
                    }
                }
            }
        }
    }
}
