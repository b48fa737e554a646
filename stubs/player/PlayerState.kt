/*
 * Stands in for media3's PlaybackInfo (androidx.media3.exoplayer, package-private there) under the
 * mangled path player.PlayerState: the timeline, the playing period and its positions.
 */
package player

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource

class PlayerState(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: MediaSource.MediaPeriodId,
    /** The content position asked for, in microseconds. */
    @JvmField val requestedContentPositionUs: Long,
    /** The playing position, in microseconds. */
    @JvmField val positionUs: Long,
)
