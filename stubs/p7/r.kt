/**
 * Stands in for ExoPlayer 2's player under its R8 names in p7, as ExoPlayerView uses it: r the
 * player (ExoPlayer), i_2 its ExoPlayer.Builder, and the player's [M1] setPlayWhenReady and [Q1]
 * setVideoSurfaceView as extensions. Hands on to ExoPlayer.
 */
package p7

import android.view.SurfaceView
import com.google.android.exoplayer2.ExoPlayer

typealias r = ExoPlayer

typealias i_2 = ExoPlayer.Builder

/** setPlayWhenReady(playWhenReady) */
fun ExoPlayer.M1(playWhenReady: Boolean) {
    setPlayWhenReady(playWhenReady)
}

/** setVideoSurfaceView(surfaceView) */
fun ExoPlayer.Q1(surfaceView: SurfaceView?) {
    setVideoSurfaceView(surfaceView)
}
