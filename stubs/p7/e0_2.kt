/**
 * Stands in for ExoPlayer 2's Player.Listener under its R8 name p7.e0, as the video views'
 * listeners implement it: [b] is onPlaybackStateChanged and [y] onPlayerError. The real listener
 * interface, so a player hands its events on to these.
 */
package p7

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

interface e0_2 : Player.Listener {
    /** onPlaybackStateChanged(playbackState) */
    fun b(playbackState: Int) {}

    /** onPlayerError(error) */
    fun y(error: PlaybackException) {}

    override fun onPlaybackStateChanged(playbackState: Int) = b(playbackState)

    override fun onPlayerError(error: PlaybackException) = y(error)
}
