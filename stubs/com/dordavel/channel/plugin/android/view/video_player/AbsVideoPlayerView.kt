package com.dordavel.channel.plugin.android.view.video_player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.manager.VideoSignal

/**
 * Stand-in for Channel.io's plugin class AbsVideoPlayerView (relocated), which no registry serves.
 * A plain, empty video view: Channel.io's media can't be had, so it plays nothing and its readers
 * give null.
 */
open class AbsVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(view: AbsVideoPlayerView, url: String, signal: VideoSignal) {}
        @JvmStatic fun b(text: String?): Any? = null
        @JvmStatic fun d(text: String?): Any? = null
    }
}
