package app.image

import android.widget.ImageView
import coil.load

/**
 * Loads [url] into this view through the app's image loader; a null url clears it. With
 * [aspectRatio] (the store's product image width over height) the view's height follows its width
 * once laid out, so the cells of a list line up before their images arrive.
 */
fun ImageView.loadImage(url: String?, aspectRatio: Float?) {
    if (aspectRatio != null && aspectRatio > 0f) {
        post {
            if (width > 0) {
                layoutParams = layoutParams.apply { height = (width / aspectRatio).toInt() }
            }
        }
    }
    load(url)
}
