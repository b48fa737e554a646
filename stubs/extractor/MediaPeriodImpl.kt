/*
 * Stands in for media3's ProgressiveMediaPeriod (androidx.media3.exoplayer.source) under the
 * mangled path extractor.MediaPeriodImpl: the source state that the seek map's arrival
 * (app.dispatch.DispatchRunnable kind 20) sets, and the listener told of the new source info.
 * media3 keeps these fields and its Listener private to its package.
 */
package extractor

import androidx.media3.extractor.SeekMap

class MediaPeriodImpl(
    /** Told of the duration, seekability and liveness each time the source info changes. */
    @JvmField val listener: Listener,
    /** Whether the stream's length is known. */
    @JvmField val isLengthKnown: Boolean,
) {
    /** ProgressiveMediaPeriod.Listener */
    fun interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }

    /** The stream's ICY (SHOUTcast) headers; null for other streams. */
    @JvmField var icyHeaders: Any? = null

    @JvmField var seekMap: SeekMap? = null

    /** The duration in microseconds; C.TIME_UNSET until known. */
    @JvmField var durationUs: Long = -9223372036854775807L

    @JvmField var isLive: Boolean = false

    /** The data type of the loads: C.DATA_TYPE_MEDIA (1) or C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE (7). */
    @JvmField var dataType: Int = 1

    /** Whether the period finished preparing. */
    @JvmField var prepared: Boolean = false

    /** Finishes preparing once the seek map is known. */
    fun maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true
        }
    }
}
