/*
 * Maps an index to a fixed push helper or processor log string, and any index other than 0 to 4
 * yields the serverSyncIfRequired prefix. Index 2 returns the same text as
 * PushProcessorClickMessage index 0.
 */
package app.push

class PushHelperPermissionMessage(owner: Any?, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "PushBase_8.3.0_PushHelper requestPushPermission() : Cannot request permission on devices below Android 13"
        1 -> "PushBase_8.3.0_PushHelper setUpNotificationChannels() : "
        2 -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : SDK Disabled."
        3 -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : "
        4 -> "PushBase_8.3.0_PushProcessor serverSyncIfRequired() : Sync APIs if required."
        else -> "PushBase_8.3.0_PushProcessor serverSyncIfRequired() : "
    }
}
