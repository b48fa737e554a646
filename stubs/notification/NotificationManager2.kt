/**
 * Stands in for AndroidX core's NotificationManagerCompat under the name the Klaviyo push code
 * uses: [manager] is the platform's notification service, and [notify] posts through
 * NotificationManagerCompat.
 */
package notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationManager2(context: Context) {
    private val compat = NotificationManagerCompat.from(context)

    @JvmField
    val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The caller checks the notification permission first. */
    @SuppressLint("MissingPermission")
    fun notify(id: Int, notification: Notification) {
        compat.notify(id, notification)
    }
}
