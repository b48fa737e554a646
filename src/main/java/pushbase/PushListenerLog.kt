/*
 * Produces log message text for push listener callbacks, choosing the message by kind.
 */
package pushbase

import com.moengage.pushbase.push.PushMessageListener

/**
 * Implements () -> String, so the text is produced only when a caller invokes the instance.
 */
class PushListenerLog(private val listener: PushMessageListener, val kind: Int) : () -> String {
    override fun invoke(): String {
        // Kinds 0 to 5 map to getIntentFlags, isNotificationRequired, onCreateNotification,
        // onNotificationCleared, onNotificationClick and onNotificationReceived, in that order.
        when (kind) {
            0 -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener getIntentFlags() : "
            }
            1 -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener isNotificationRequired() : "
            }
            2 -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener onCreateNotification() : "
            }
            3 -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener onNotificationCleared() : Callback for notification cleared."
            }
            4 -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener onNotificationClick() : "
            }
            5 -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener onNotificationReceived() : Callback for notification received."
            }
            else -> {
                listener.javaClass
                return "PushBase_8.3.0_PushMessageListener onPostNotificationReceived() : Callback after notification shown"
            }
        }
    }
}
