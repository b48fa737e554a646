package Rf

import androidx.media3.common.Player

/**
 * SharedUtilsKt.VideoPlayer's player listener: when playback reaches its end, the player's
 * [onEnded] callback runs.
 */
class j_2(private val onEnded: Function0<*>?) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            onEnded?.invoke()
        }
    }
}
