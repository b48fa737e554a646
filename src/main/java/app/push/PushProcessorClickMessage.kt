/*
 * Gives the click-logging message: index 0 reports the SDK as disabled, and any other index gives
 * the bare prefix.
 */
package app.push

class PushProcessorClickMessage(private val processor: Bb.q_2, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : SDK Disabled."
        else -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : "
    }
}
