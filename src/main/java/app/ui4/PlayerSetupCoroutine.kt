/*
 * Calls V twice, L with a one-item list of mediaSource, then G on the player in playerRef.
 */
package app.ui4

import R2.E_2
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

class PlayerSetupCoroutine(
    private val playerRef: Ref.ObjectRef<ExoPlayer?>,
    private val mediaSource: MediaSource
) {
    fun run() {
        // Throws if playerRef is empty or its player is not an E_2.
        val it = playerRef.element!! as E_2
        it.V()
        it.V()
        it.L(listOf(mediaSource))
        it.G()
    }
}
