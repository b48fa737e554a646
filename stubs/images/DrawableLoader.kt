/**
 * Stands in for the Klaviyo push code's image download task (Klaviyo is not served): fetches the
 * image at [url] and decodes it to a bitmap. [kind] is the task's role (5, the notification
 * picture).
 */
package images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import java.util.concurrent.Callable

class DrawableLoader(private val url: URL, private val kind: Int) : Callable<Bitmap> {
    override fun call(): Bitmap =
        url.openStream().use { stream ->
            BitmapFactory.decodeStream(stream) ?: throw IllegalStateException("Not an image: $url")
        }
}
