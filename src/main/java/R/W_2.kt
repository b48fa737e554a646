package R

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

/**
 * SharedUtilsKt.VideoPlayer's DisposableEffect ([kind] 2): when the player leaves the composition,
 * the player held in [playerRef] is released.
 */
class W_2(private val playerRef: kotlin.jvm.internal.I_2, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { (playerRef.a as ExoPlayer).release() }
}
