/**
 * Stands in for AndroidX core's NotificationCompat.Builder under the name the Klaviyo push code
 * uses, with its fields written directly ([contentIntent], [contentTitle], [contentText],
 * [number], [priority], and [notification] whose icon is the small icon); [build] hands them on to
 * NotificationCompat.Builder.
 */
package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat

class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    @JvmField
    var contentIntent: PendingIntent? = null

    @JvmField
    var contentTitle: CharSequence? = null

    @JvmField
    var contentText: CharSequence? = null

    @JvmField
    var number: Int = 0

    @JvmField
    var priority: Int = 0

    /** Holds the small icon and the flags until [build]. */
    @JvmField
    val notification: Notification = Notification()

    private var sound: Uri? = null

    fun setSound(sound: Uri?) {
        this.sound = sound
    }

    fun setFlag(flag: Int, on: Boolean) {
        notification.flags = if (on) notification.flags or flag else notification.flags and flag.inv()
    }

    fun setLargeIcon(bitmap: Bitmap?) {
        builder.setLargeIcon(bitmap)
    }

    fun setStyle(style: BigPictureStyle?) {
        builder.setStyle(style?.style)
    }

    fun build(): Notification {
        builder.setContentIntent(contentIntent)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setNumber(number)
            .setPriority(priority)
            .setSmallIcon(notification.icon)
            .setSound(sound)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        return builder.build().also { it.flags = it.flags or notification.flags }
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts text to the length a notification keeps, as NotificationCompat does. */
        @JvmStatic
        fun toDisplayText(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
