/*
 * Produces short receiver log prefixes lazily from the receiver's tag. Type 2 marks an invalid
 * action, while type 1 and any value above 2 give the same onReceive text.
 */
package app.push

import com.moengage.pushbase.internal.MoEPushReceiver

internal class PushReceiverLog(
    private val receiver: MoEPushReceiver,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${receiver.tag} handleNotification() : "
            1 -> "${receiver.tag} onReceive() : "
            2 -> "${receiver.tag} onReceive() : Not a valid action type."
            else -> "${receiver.tag} onReceive() : "
        }
    }
}
