/*
 * Draws the texts of an order cancellation result from OrdersScreenState, choosing success or
 * error wording by cancelOrderSuccess. Both kinds share one early return, then kind picks between
 * a heading, which is passed an extra J_2 text style, and plain body text.
 */
package app.dispatch3

import P0.C_2
import app.checkout.OrdersScreenState
import com.dorravex.android.R
import f0.b3_2
import k1.J_2
import kotlin.jvm.internal.Lambda
import p0.m_2
import p0.p_2
import p1.y_2

/**
 * Order outcome texts; [kind] selects the text.
 *
 *   kind 0 = bold heading chosen by the outcome,
 *   any other kind = body text, falling back to a default when no message is set.
 */
class OrderErrorText(
    val state: OrdersScreenState,
    val kind: Int,
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Masked changed bits equal to 2 with B() true end the call after O(), with nothing drawn.
        if ((changed and 0xb) == 2 && (composer as p_2).B()) {
            composer.O()
            return
        }
        val composerImpl = composer as p_2
        when (kind) {
            0 -> {
                // Success picks cancel_order_success_heading, otherwise qf_alert_title, each
                // loaded with its own fixed key.
                val text: String = if (state.cancelOrderSuccess) {
                    C_2.o(composerImpl, 1000590316, R.string.cancel_order_success_heading, composerImpl, false)
                } else {
                    C_2.o(composerImpl, 1000592586, R.string.qf_alert_title, composerImpl, false)
                }
                b3_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J_2(0L, 0L, y_2.j, null, null, 0L, null, 0, 0L, 16777211), composer, 0, 1572864, 65534,
                )
            }
            else -> {
                val title: String
                if (state.cancelOrderSuccess) {
                    title = C_2.o(composerImpl, 1000602692, R.string.cancel_order_success_title, composerImpl, false)
                } else {
                    composerImpl.U(954038862)
                    // A non-null cancelOrderMessage is shown as is; only a null one falls back to
                    // cancel_order_default_error, and only this branch sits between U and
                    // p(false).
                    title = state.cancelOrderMessage ?: q4.r.k0(composerImpl, R.string.cancel_order_default_error)
                    composerImpl.p(false)
                }
                b3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }
}
