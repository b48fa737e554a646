/*
 * Stands in for media3's ExoPlayerImpl (androidx.media3.exoplayer, package-private there) under the
 * mangled path player.PlayerImpl: the masking and pending-update state its playback-info update
 * (app.dispatch.DispatchRunnable kind 12) reads and writes, and updatePlaybackState, which takes
 * the new playback info as the player's state.
 */
package player

import androidx.media3.common.Timeline

class PlayerImpl(
    /** The player's current playback info. */
    @JvmField var playerState: PlayerState,
    /** One holder per media source of the playlist, in playlist order. */
    @JvmField val holders: MutableList<MediaSourceHolder>,
) {
    /** Operations sent to the internal player whose playback info has not come back yet. */
    @JvmField var pendingOperationAcks: Int = 0

    /** Whether an update reported a position discontinuity not yet handed on. */
    @JvmField var pendingDiscontinuity: Boolean = false

    @JvmField var pendingDiscontinuityReason: Int = 0

    /** The window index shown while operations are pending; -1 when none is masked. */
    @JvmField var maskingWindowIndex: Int = -1

    @JvmField var maskingWindowPositionMs: Long = 0L

    /** The period filled by the timeline look-ups. */
    @JvmField val period: Timeline.Period = Timeline.Period()

    /** Takes [playbackInfo] as the player's state. */
    fun updatePlaybackState(
        playbackInfo: PlayerState,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        oldMaskingMediaItemIndex: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        playerState = playbackInfo
    }
}
