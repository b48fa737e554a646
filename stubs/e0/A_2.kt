/**
 * Stands in for Compose Foundation's magnifier position effect (rememberAnimatedMagnifierPosition's
 * LaunchedEffect block, private to the library) under the R8 name e0.A: follows the derived [target]
 * offset; a vertical move between two specified offsets animates with the magnifier spring, any
 * other change snaps.
 */
package e0

import I.d_2
import I0.c_2
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation

class A_2(
    private val target: p0.T0_2,
    private val animatable: d_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value as c_2 }.collect { next ->
            val current = animatable.value as c_2
            if (B_2.isSpecified(current) && B_2.isSpecified(next) && c_2.f(current.a) != c_2.f(next.a)) {
                scope.launch { animatable.animateTo(next, SPRING) }
            } else {
                animatable.snapTo(next)
            }
        }
    }

    private companion object {
        /** MagnifierSpringSpec: default spring, settling within OffsetDisplacementThreshold. */
        val SPRING = SpringSpec<Any?>(visibilityThreshold = c_2(B_2.c))
    }
}
