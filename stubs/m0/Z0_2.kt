/**
 * Stands in for Compose Material 3's snackbar scale LaunchedEffect block under its R8 name m0.Z0
 * (SnackbarHost's animatedScale): animates [scale] to 1 when [visible], else to 0.8, with
 * [animation]. Built with no continuation.
 */
package m0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class Z0_2(
    @JvmField val scale: Animatable<Float, *>,
    @JvmField val visible: Boolean,
    @JvmField val animation: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (visible) 1f else 0.8f, animation)
    }
}
