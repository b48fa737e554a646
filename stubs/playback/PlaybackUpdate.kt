/*
 * Stands in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate under the mangled path
 * playback.PlaybackUpdate: the playback info the internal player hands back, with the operations
 * it acknowledges and any position discontinuity.
 */
package playback

import player.PlayerState

class PlaybackUpdate(@JvmField val playbackInfo: PlayerState) {
    /** How many operations this update acknowledges. */
    @JvmField var operationAcks: Int = 0

    @JvmField var positionDiscontinuity: Boolean = false

    @JvmField var discontinuityReason: Int = 0
}
