/**
 * Stands in for AndroidX core's notification channel helpers (NotificationChannelCompat's API 26
 * calls) under the name the Klaviyo push code uses; each hands on to the platform's
 * [NotificationChannel].
 */
package notification

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.net.Uri

object ChannelFactory {
    @JvmStatic
    fun create(id: String, name: CharSequence, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)

    @JvmStatic
    fun setDescription(channel: NotificationChannel, description: String?) {
        channel.description = description
    }

    @JvmStatic
    fun setGroup(channel: NotificationChannel, groupId: String?) {
        channel.group = groupId
    }

    @JvmStatic
    fun setShowBadge(channel: NotificationChannel, showBadge: Boolean) {
        channel.setShowBadge(showBadge)
    }

    @JvmStatic
    fun setSound(channel: NotificationChannel, sound: Uri?, attributes: AudioAttributes?) {
        channel.setSound(sound, attributes)
    }

    @JvmStatic
    fun enableLights(channel: NotificationChannel, lights: Boolean) {
        channel.enableLights(lights)
    }

    @JvmStatic
    fun setLightColor(channel: NotificationChannel, argb: Int) {
        channel.lightColor = argb
    }

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel, pattern: LongArray?) {
        channel.vibrationPattern = pattern
    }

    @JvmStatic
    fun enableVibration(channel: NotificationChannel, vibration: Boolean) {
        channel.enableVibration(vibration)
    }
}
