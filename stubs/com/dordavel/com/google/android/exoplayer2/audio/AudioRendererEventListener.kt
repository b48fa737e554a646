package com.dordavel.com.google.android.exoplayer2.audio

import com.google.android.exoplayer2.Format

/**
 * Stand-in for ExoPlayer's AudioRendererEventListener, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves in that form. Its event dispatcher;
 * [EventDispatcher.e] tells the listener of a new input format.
 */
interface AudioRendererEventListener {
    fun onAudioInputFormatChanged(format: Format)

    /** Sends audio renderer events to a listener. */
    open class EventDispatcher(val listener: AudioRendererEventListener? = null) {
        companion object {
            @JvmStatic fun e(dispatcher: EventDispatcher, format: Format) {
                dispatcher.listener?.onAudioInputFormatChanged(format)
            }
        }
    }
}
