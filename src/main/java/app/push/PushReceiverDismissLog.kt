/*
 * Produces receiver log text lazily, prefixing each message with the receiver's tag and embedding
 * the given string. Types 0 and 1 treat that string as a notification tag; any other type treats
 * it as the received action.
 */
package app.push

import com.moengage.pushbase.internal.MoEPushReceiver

internal class PushReceiverDismissLog(
    private val receiver: MoEPushReceiver,
    private val notificationTag: String,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${receiver.tag} handleNotificationDismiss() : Will try to dismiss notification, Notification Tag: $notificationTag"
            1 -> "${receiver.tag} handleNotificationDismiss() : Notification dismissed for Tag: $notificationTag"
            else -> "${receiver.tag} onReceive() : Action: $notificationTag"
        }
    }
}
