package widgets

import com.google.android.exoplayer2.Player

/**
 * Player listener handed to the player by CustomExoPlayer.playUrl: runs [onFirstFrame] once the
 * player has rendered the first frame of the video.
 */
class FirstFrameListener(private val onFirstFrame: () -> Unit) : Player.Listener {
    override fun onRenderedFirstFrame() {
        onFirstFrame()
    }
}
