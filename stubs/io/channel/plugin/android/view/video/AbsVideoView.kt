package io.channel.plugin.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.manager.VideoSignal

/**
 * Stand-in for Channel.io's plugin class AbsVideoView (as shipped inside the plugin), which no
 * registry serves. A plain, empty video view: Channel.io's media can't be had, so it plays nothing
 * and ignores playback signals ([b]).
 */
open class AbsVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun b(view: AbsVideoView, signal: VideoSignal?) {}
    }
}
