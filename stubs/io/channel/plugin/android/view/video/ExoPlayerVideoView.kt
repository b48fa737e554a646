package io.channel.plugin.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for Channel.io's plugin class ExoPlayerVideoView (as shipped inside the plugin), which
 * no registry serves. A plain, empty video view; a seek ([c]) does nothing.
 */
open class ExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsVideoView(context, attrs) {
    companion object {
        @JvmStatic fun c(view: ExoPlayerVideoView, position: Long?) {}
    }
}
