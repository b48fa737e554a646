package com.dordavel.com.google.android.exoplayer2.video

import android.view.Surface
import com.google.android.exoplayer2.Format
import com.dordavel.com.google.android.exoplayer2.decoder.DecoderCounters

/**
 * Stand-in for ExoPlayer's VideoRendererEventListener, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves in that form. Its event dispatcher;
 * [EventDispatcher.b] tells the listener of a new input format and [EventDispatcher.g] of the
 * first frame on a surface; its listener also hears of a new video size and of the renderer's
 * disabling.
 */
interface VideoRendererEventListener {
    fun onVideoInputFormatChanged(format: Format)

    fun onRenderedFirstFrame(surface: Surface)

    fun onVideoSizeChanged(videoSize: VideoSize)

    fun onVideoDisabled(counters: DecoderCounters)

    /** Sends video renderer events to a listener. */
    open class EventDispatcher(val listener: VideoRendererEventListener? = null) {
        companion object {
            @JvmStatic fun b(dispatcher: EventDispatcher, format: Format) {
                dispatcher.listener?.onVideoInputFormatChanged(format)
            }

            @JvmStatic fun g(dispatcher: EventDispatcher, surface: Surface) {
                dispatcher.listener?.onRenderedFirstFrame(surface)
            }
        }
    }
}
