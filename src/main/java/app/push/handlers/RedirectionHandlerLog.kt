/*
 * Lists the constant log messages of the push redirection handler, selected by opCode, with
 * invoke() narrowed to return String.
 */
package app.push.handlers

import app.notification.NotificationClickHandler
import kotlin.jvm.internal.Lambda

class RedirectionHandlerLog(
    @JvmField val handler: NotificationClickHandler,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The String return type still satisfies Function0<Any>, because String is a subtype of Any.
     */
    override fun invoke(): String {
        // Any opCode other than 0 to 8, negatives included, falls to the else branch.
        return when (opCode) {
            // opCodes 0 and 2 differ only by the trailing period, so they remain separate entries
            // in the log text.
            0 -> {
                "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Not a valid action"
            }
            1 -> {
                "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Web View Disabled"
            }
            2 -> {
                "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Not a valid action."
            }
            3 -> {
                "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : synthesizing back-stack"
            }
            // This branch and the else branch return only the method prefix ending in ": ", with
            // no detail.
            4 -> {
                "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : "
            }
            // opCodes 5 to 8 cover redirecting the user, the default notification click, inflating
            // a deeplink and building the back-stack.
            5 -> {
                "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : Will redirect user"
            }
            6 -> {
                "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : Processing default notification click"
            }
            7 -> {
                "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : Will inflate deeplink"
            }
            8 -> {
                "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : building back-stack"
            }
            else -> {
                "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : "
            }
        }
    }
}
