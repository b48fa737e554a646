// Stands in for the material SnackbarHost's animatedOpacity effect (its LaunchedEffect block, private
// to the library) under its R8 name app.core2.f2_2: animates the opacity to 1 when visible, 0
// otherwise, then runs the finish callback.
package app.core2

import I.d_2
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class f2_2(
    private val alpha: d_2,
    private val visible: Boolean,
    private val spec: AnimationSpec<Float>,
    private val onFinished: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(if (visible) 1f else 0f, spec)
        onFinished.invoke()
    }
}
