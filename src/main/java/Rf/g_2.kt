package Rf

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SharedUtilsKt.VideoPlayer's effect keyed on the media source: the player held in [playerRef]
 * gets the new source and prepares it.
 */
class g_2(
    private val playerRef: kotlin.jvm.internal.I_2,
    private val mediaSource: Y2.N_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = playerRef.a as ExoPlayer
        player.setMediaSource(mediaSource)
        player.prepare()
    }
}
