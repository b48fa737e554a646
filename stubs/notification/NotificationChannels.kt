/**
 * Stands in for AndroidX core's NotificationManagerCompat channel creation under the name the
 * Klaviyo push code uses: hands the channel to the platform's [NotificationManager].
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager

object NotificationChannels {
    @JvmStatic
    fun createNotificationChannel(manager: NotificationManager, channel: NotificationChannel) {
        manager.createNotificationChannel(channel)
    }
}
