/**
 * Stands in for Compose animation-core's AnimationSpec factories under the R8 name I.e: [t] is
 * spring and [u] tween, each with R8's default mask (a set bit leaves that parameter at its
 * default). A visibility threshold boxed as x1.j_2 (IntSize) is handed on as the real IntSize.
 * [p] is the duration scale a coroutine context gives animations (its CoroutineContext.durationScale).
 */
package I

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.CoroutineContext

object e_2 {
    /** spring(dampingRatio, stiffness, visibilityThreshold) */
    @JvmStatic
    fun t(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> {
        val ratio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio
        val stiff = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness
        val threshold = if (mask and 4 != 0) null else when (visibilityThreshold) {
            is x1.j_2 -> IntSize((visibilityThreshold.a shr 32).toInt(), visibilityThreshold.a.toInt())
            else -> visibilityThreshold
        }
        return spring(ratio, stiff, threshold)
    }

    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic
    fun u(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): FiniteAnimationSpec<Any?> =
        tween(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )

    /** Animatable(initialValue) of a Float, settling within Spring.DefaultDisplacementThreshold. */
    @JvmStatic
    fun a(initialValue: Float): d_2 = d_2(initialValue, Float.VectorConverter, Spring.DefaultDisplacementThreshold, 0)

    /** CoroutineContext.durationScale: the context's MotionDurationScale factor, 1 without one. */
    @JvmStatic
    fun p(context: CoroutineContext): Float {
        val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f)
        return scale
    }

    /**
     * AnimationScope.updateState(state) (internal to the library): copies the scope's value,
     * velocity and timing into the Animatable's animation state [state] ([d_2.c]).
     */
    @JvmStatic
    fun v(scope: androidx.compose.animation.core.AnimationScope<*, *>, state: d_2.Value) = updateAnimationState(scope, state.b.state)
}
