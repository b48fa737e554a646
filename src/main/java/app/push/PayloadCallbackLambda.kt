/*
 * Logs one of two push listener messages through the listener's SDK logger, chosen by the
 * selector.
 */
package app.push

import android.content.Context
import app.campaign.CampaignPayload
import app.logging.Logger as Logger3
import pushbase.PushListenerLog

/** Logs a push listener callback; [selector] picks the message. */
class PayloadCallbackLambda(
    val handler: NotificationHandler,
    val context: Context,
    val data: CampaignPayload,
    val selector: Int,
) : () -> Any {

    /**
     * Selector 0 logs PushListenerLog message 5 and any other value logs message 6. Both calls use
     * tag 0 with no error, and the context and payload fields are not read here.
     */
    override fun invoke(): Any = when (selector) {
        0 -> {
            val listener = handler.pushMessageListener
            Logger3.log(
                logger = listener.sdkInstance.logger,
                tag = 0,
                error = null,
                message = PushListenerLog(listener, 5),
            )
            Unit
        }

        else -> {
            val listener = handler.pushMessageListener
            Logger3.log(
                logger = listener.sdkInstance.logger,
                tag = 0,
                error = null,
                message = PushListenerLog(listener, 6),
            )
            Unit
        }
    }
}
