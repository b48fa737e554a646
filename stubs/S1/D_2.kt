/**
 * Stands in for androidx.core's notification builders under their R8 names in S1, as
 * UiHelpers.showPushNotification sets them field by field: D_2 is NotificationCompat.Builder
 * ([A].icon the small icon, [e] content title, [f] content text, [g] content intent, [j] priority,
 * g(style) setStyle, [a] build(), [b] the text-length limit, which the builder's setters apply);
 * y_2 is NotificationCompat.BigTextStyle ([e] the big text); c0_2 is NotificationManagerCompat
 * ([a] notify). Each hands on to the real androidx.core class.
 */
package S1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class D_2(context: Context, channelId: String) {
    @JvmField
    val builder = NotificationCompat.Builder(context, channelId)

    /** The notification's fields the app writes directly. */
    @JvmField
    val A = NotificationFields(builder)

    var e: CharSequence? = null
        set(value) {
            field = value
            builder.setContentTitle(value)
        }

    var f: CharSequence? = null
        set(value) {
            field = value
            builder.setContentText(value)
        }

    var g: PendingIntent? = null
        set(value) {
            field = value
            builder.setContentIntent(value)
        }

    var j: Int = 0
        set(value) {
            field = value
            builder.setPriority(value)
        }

    /** setStyle(style) */
    fun g(style: y_2) {
        builder.setStyle(style.style)
    }

    /** build() */
    fun a(): Notification = builder.build()

    /** The small icon, written as the notification's icon field. */
    class NotificationFields(private val builder: NotificationCompat.Builder) {
        var icon: Int = 0
            set(value) {
                field = value
                builder.setSmallIcon(value)
            }
    }

    companion object {
        /** The text as given; the builder's setters cut it to their length limit. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = text
    }
}

class y_2 {
    @JvmField
    val style = NotificationCompat.BigTextStyle()

    var e: CharSequence? = null
        set(value) {
            field = value
            style.bigText(value)
        }
}

class c0_2(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    /** notify(id, notification); needs the POST_NOTIFICATIONS permission on Android 13 and later. */
    @android.annotation.SuppressLint("MissingPermission")
    fun a(id: Int, notification: Notification) {
        manager.notify(id, notification)
    }
}
