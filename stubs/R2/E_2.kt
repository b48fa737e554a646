/**
 * Stands in for Media3's ExoPlayerImpl under its R8 name R2.E, as the video player's effects and
 * click handler call it: [V] the application-thread check that ExoPlayerImpl's calls start with,
 * [L] setMediaSources, [G] prepare, [N] setPlayWhenReady, [y] getPlayWhenReady, [H] release, and
 * BasePlayer's [g] isPlaying. Hands on to the real ExoPlayer it wraps.
 */
package R2

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

class E_2(@JvmField val player: ExoPlayer) : ExoPlayer by player, I2.i_2 {
    /** verifyApplicationThread(): the player is used only on the thread it was built for. */
    fun V() {
        check(Looper.myLooper() == player.applicationLooper) {
            "Player is accessed on the wrong thread."
        }
    }

    /** setMediaSources(mediaSources) */
    fun L(mediaSources: List<MediaSource>) = player.setMediaSources(mediaSources)

    /** prepare() */
    fun G() = player.prepare()

    /** setPlayWhenReady(playWhenReady) */
    fun N(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    /** getPlayWhenReady() */
    fun y(): Boolean = player.playWhenReady

    /** release() */
    fun H() = player.release()

    override fun g(): Boolean = player.isPlaying
}
