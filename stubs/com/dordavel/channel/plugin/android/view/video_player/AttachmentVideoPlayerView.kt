package com.dordavel.channel.plugin.android.view.video_player

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for Channel.io's plugin class AttachmentVideoPlayerView (relocated), which no registry
 * serves. A plain, empty attachment video view; its position readers give null.
 */
open class AttachmentVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsVideoPlayerView(context, attrs) {
    companion object {
        @JvmStatic fun e(position: Long?): Any? = null
        @JvmStatic fun g(position: Long?): Any? = null
    }
}
