package app.notification.logs

import app.notification.NotificationClickHandler

/**
 * The notification click handler's log line with the time the notification permission was last
 * tracked ([time], ms); [kind] 0 is the only form.
 */
class PermissionTimeLog(
    @JvmField val kind: Int,
    @JvmField val time: Long,
    @JvmField val handler: NotificationClickHandler,
) : () -> String {
    override fun invoke(): String =
        "PushBase_8.3.0_PushHelper trackPermissionStatus() : Last tracked time: $time"
}
