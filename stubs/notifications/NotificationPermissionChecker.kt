/**
 * Stands in for AndroidX core's NotificationManagerCompat.Api24Impl under the name the Ometria
 * lifecycle code uses (the served class is package-private): whether the app may post
 * notifications, from the platform NotificationManager.
 */
package notifications

import android.app.NotificationManager

object NotificationPermissionChecker {
    @JvmStatic
    fun isEnabled(manager: NotificationManager): Boolean = manager.areNotificationsEnabled()
}
