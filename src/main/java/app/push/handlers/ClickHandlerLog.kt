/*
 * Maps opCode to fixed click-handler log messages that carry no runtime data.
 */
package app.push.handlers

import app.adapter2.ShopifyForgotPasswordService
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ClickHandlerLog(
    @JvmField val handler: ShopifyForgotPasswordService,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * opCodes 0 and 2 give the same dismiss prefix, and 0, 2, 3 and every other value end with " :
     * " and no detail. Only 1 gives a reason: dismissing is disabled.
     */
    override fun invoke(): Any = when (opCode) {
        0 -> {
            "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : "
        }
        1 -> {
            "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : Notification dismiss is disabled, will not dismiss"
        }
        2 -> {
            "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : "
        }
        3 -> {
            "PushBase_8.3.0_ClickHandler getClickIntentFlags() : "
        }
        else -> {
            "PushBase_8.3.0_ClickHandler onClick() : "
        }
    }
}
