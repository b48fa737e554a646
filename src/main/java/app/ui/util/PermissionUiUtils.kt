package app.ui.util

import android.content.Context
import app.dispatch.DebuggerInstances
import app.utils.AppUtils
import moengage.model.Attribute
import moengage.model.AttributeType
import moengage.model.SdkInstance

/**
 * The notification permission's tracking for the marketing SDK.
 */
object PermissionUiUtils {

    /**
     * Tracks whether notifications are allowed as the "moe_push_opted" device attribute and stores
     * the time, which the once-a-day check reads ("notification_permission_tracked_time").
     */
    fun trackNotificationPermission(context: Context, sdkInstance: SdkInstance, isFromSettings: Boolean) {
        val isAllowed = AppUtils.areNotificationsEnabled(context)
        DebuggerInstances.getController(sdkInstance)
            .trackDeviceAttribute(context, Attribute("moe_push_opted", isAllowed, AttributeType.DEVICE))
        DebuggerInstances.getRepository(sdkInstance, context).localRepository.storage.preferences
            .putLong("notification_permission_tracked_time", System.currentTimeMillis())
    }
}
