/**
 * Stands in for Media3's Player.Listener under its R8 name I2.Q, as the lock screen video's
 * listener implements it: [b] is onPlaybackStateChanged, [i] onPlayerErrorChanged and [p]
 * onPlayerError. The real listener interface, so the player hands its events on to these.
 */
package I2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

interface Q_2 : Player.Listener {
    /** onPlaybackStateChanged(playbackState) */
    fun b(i: Int) {}

    /** onPlayerErrorChanged(error) */
    fun i(m: PlaybackException?) {}

    /** onPlayerError(error) */
    fun p(error: PlaybackException) {}

    override fun onPlaybackStateChanged(playbackState: Int) = b(playbackState)

    override fun onPlayerErrorChanged(error: PlaybackException?) = i(error)

    override fun onPlayerError(error: PlaybackException) = p(error)
}
