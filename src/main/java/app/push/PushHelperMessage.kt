/*
 * Returns a fixed push-helper log string chosen by index. Indices 0 and 1 give identical text, and
 * 2 and 3 differ only by a space before the colon. Any index other than 0 to 5 gives the
 * updatePushPermissionRequestCount prefix.
 */
package app.push

class PushHelperMessage(private val helper: Lc.t_2, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "PushBase_8.3.0_PushHelper createMoEngageChannels() : "
        1 -> "PushBase_8.3.0_PushHelper createMoEngageChannels() : "
        2 -> "PushBase_8.3.0_PushHelper handlePushPayload(): "
        3 -> "PushBase_8.3.0_PushHelper handlePushPayload() : "
        4 -> "PushBase_8.3.0_PushHelper handlePushPayload() : MoEngage SDK is not initialised, or initialised for a different environment."
        5 -> "PushBase_8.3.0_PushHelper updatePushPermissionRequestCount(): 1"
        else -> "PushBase_8.3.0_PushHelper updatePushPermissionRequestCount() : "
    }
}
