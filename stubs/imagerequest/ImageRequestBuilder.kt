/**
 * Stands in for the R8 name of Coil's ImageRequest.Builder (coil 2.7.0) as the product cells call
 * it: fields set one by one, then [build] hands them to Coil's real builder.
 */
package imagerequest

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var placeholderResId: Int = 0
    var placeholderDrawable: Drawable? = null
    var scale: Scale? = null
    private var targetView: ImageView? = null

    fun target(imageView: ImageView) {
        targetView = imageView
    }

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        targetView?.let { builder.target(it) }
        if (placeholderResId != 0) builder.placeholder(placeholderResId)
        placeholderDrawable?.let { builder.placeholder(it) }
        scale?.let { builder.scale(it) }
        return builder.build()
    }
}
