package Rf

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.media3.exoplayer.source.MediaSource

/**
 * SharedUtilsKt.VideoPlayer's LaunchedEffect keyed on the media source, in the compiled form of a
 * suspend block (scope, continuation): the player held in [playerRef] gets the new source and
 * prepares it, without suspending.
 */
class g_2(
    private val playerRef: kotlin.jvm.internal.I_2,
    private val mediaSource: MediaSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val player = playerRef.a as ExoPlayer
        player.setMediaSource(mediaSource)
        player.prepare()
        return Unit
    }
}
