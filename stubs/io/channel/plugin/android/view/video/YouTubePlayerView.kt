package io.channel.plugin.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class YouTubePlayerView (as shipped inside the plugin), which
 * no registry serves. A plain, empty player view: the YouTube page can't be had, so an update
 * ([c]) and a click ([d]) do nothing.
 */
open class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun c(view: YouTubePlayerView, value: Any?) {}
        @JvmStatic fun d(view: YouTubePlayerView, clicked: View?) {}
    }
}
