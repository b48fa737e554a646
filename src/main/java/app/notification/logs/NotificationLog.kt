/*
 * Builds a notification log message only when the lambda is invoked, choosing a fixed string by
 * kind. The handler field is kept but not read.
 */
package app.notification.logs

import app.notification.NotificationClickHandler

/**
 * The notification click handler's log lines, picked by [kind] and built only when logged.
 */
class NotificationLog(
    @JvmField val handler: NotificationClickHandler,
    @JvmField val kind: Int,
) : () -> String {
    /**
     * Kinds 0 and 8 to 12 have their own text; every other kind gets the trackActivityScreens
     * message.
     */
    override fun invoke(): String = when (kind) {
        0 -> "Core_CoreController notifyListeners() : "
        8 -> "PushBase_8.3.0_PushHelper trackPermissionStatus() : Tracking notification permission status"
        9 -> "PushBase_8.3.0_PushHelper trackPermissionStatus() : Last tracked more than a day ago, tracking again"
        10 -> "PushBase_8.3.0_PushHelper trackPermissionStatus() : "
        11 -> "Core_DeviceIdentifierHandler syncDeviceIdentifiers() : "
        12 -> "Core_ComplianceHelper configureSdkState() : SDK disabled, clearing data"
        else -> "Core_CoreController trackActivityScreens() : Could not read the activity list"
    }
}
