/**
 * Stands in for ExoPlayer 2's player members under their R8 names in p7, as ExoPlayerView uses
 * them: the player's [M1] setPlayWhenReady and [Q1] setVideoSurfaceView as extensions. Hands on to ExoPlayer.
 */
package p7

import android.view.SurfaceView
import com.google.android.exoplayer2.ExoPlayer

/** setPlayWhenReady(playWhenReady) */
fun ExoPlayer.M1(playWhenReady: Boolean) {
    setPlayWhenReady(playWhenReady)
}

/** setVideoSurfaceView(surfaceView) */
fun ExoPlayer.Q1(surfaceView: SurfaceView?) {
    setVideoSurfaceView(surfaceView)
}
