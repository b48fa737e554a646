/**
 * Stands in for AndroidX core's NotificationCompat.BigPictureStyle under the name the Klaviyo push
 * code uses: [setBigPicture] hands on to bigPicture, and [prepare] shows the picture in place of
 * the large icon when the notification is expanded.
 */
package notification

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class BigPictureStyle : NotificationCompat.BigPictureStyle() {
    fun setBigPicture(bitmap: Bitmap?) {
        bigPicture(bitmap)
    }

    fun prepare() {
        bigLargeIcon(null as Bitmap?)
    }
}
