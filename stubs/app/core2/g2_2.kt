// Stands in for the material SnackbarHost's animatedScale effect (its LaunchedEffect block, private to
// the library) under its R8 name app.core2.g2_2: animates the scale to 1 when visible, 0.8 otherwise.
package app.core2

import I.d_2
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g2_2(
    private val scale: d_2,
    private val visible: Boolean,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (visible) 1f else 0.8f, spec)
    }
}
