/*
 * Implements e0_2 around a player owned by an ExoPlayerView. b calls onFailure only when the state
 * equals 4. y releases the player, has the host build a new one with its own context, then calls
 * onFailure and logs the error.
 */
package app.ui9

import com.google.android.exoplayer2.PlaybackException
import p7.e0_2
import timber.log.Timber

internal class FailureCallbackHandler(
    private val onFailure: () -> Unit,
    private val host: ExoPlayerView
) : e0_2 {
    override fun b(playbackState: Int) { if (playbackState == 4) onFailure() }
    override fun y(error: PlaybackException) {
        val ctx = host.context
        host.exoPlayer.release()
        host.initPlayer(ctx)
        onFailure()
        Timber.e(error)
    }
}
