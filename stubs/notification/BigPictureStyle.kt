/**
 * Stands in for AndroidX core's NotificationCompat.BigPictureStyle under the name the Klaviyo push
 * code uses: [setBigPicture] keeps the picture and [prepare] makes the compat style from it, the
 * picture in place of the large icon when the notification is expanded. It does not extend the
 * compat style, whose own apply(builder) member would hide Kotlin's apply { } in the caller.
 */
package notification

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class BigPictureStyle {
    private var picture: Bitmap? = null

    /** The compat style, once [prepare] has run. */
    var style: NotificationCompat.BigPictureStyle? = null
        private set

    fun setBigPicture(bitmap: Bitmap?) {
        picture = bitmap
    }

    fun prepare() {
        style = NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon(null as Bitmap?)
    }
}
