/**
 * Stands in for Compose Material 3's snackbar opacity LaunchedEffect block under its R8 name m0.Y0
 * (SnackbarHost's animatedOpacity): animates [alpha] to 1 when [visible], else to 0, with
 * [animation], then calls [onAnimationFinish]. Built with no continuation.
 */
package m0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class Y0(
    @JvmField val alpha: Animatable<Float, *>,
    @JvmField val visible: Boolean,
    @JvmField val animation: AnimationSpec<Float>,
    @JvmField val onAnimationFinish: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(if (visible) 1f else 0f, animation)
        onAnimationFinish()
    }
}
