package com.dordavel.com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's MediaSource, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. Its media period id.
 */
interface MediaSource {
    /** Names one period of a media source. */
    open class MediaPeriodId(val periodUid: Any? = null)
}
