package app.product3

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that plays one media source and, once the video is prepared, takes the video's own
 * aspect ratio across the width it is given. [playVideo] hands the prepared [MediaPlayer] to its
 * callback, from which the caller reads the duration.
 */
class AspectVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    private var videoWidth = 0
    private var videoHeight = 0

    @Suppress("UNCHECKED_CAST")
    fun playVideo(src: String?, onPrepared: Function1<*, *>) {
        // Without a source there is nothing to play.
        if (src == null) return
        setOnPreparedListener { player ->
            videoWidth = player.videoWidth
            videoHeight = player.videoHeight
            requestLayout()
            (onPrepared as (MediaPlayer) -> Any?).invoke(player)
            start()
        }
        setVideoURI(Uri.parse(src))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Until the video's size is known the view measures as a plain VideoView.
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * videoHeight / videoWidth)
    }
}
