/**
 * Stands in for Compose foundation's snap-fling approach (ApproachAnimation, internal to the library,
 * its decay form DecayApproachAnimation merged into app.adapter2.MultiAdapter by R8) under the names
 * MultiAdapter uses: [CheckoutNavigation] runs the approach in R8's form (the continuation passed
 * explicitly, COROUTINE_SUSPENDED or the result returned), and [Animations.animate] decays the
 * scroll from the fling velocity, handing on to the library's DecayApproachAnimation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.DecayApproachAnimation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface CheckoutNavigation {
    fun animateValue(
        s: ScrollScope,
        startFrame: Float,
        endFrame: Float,
        modelQuality: (Float) -> Unit,
        value: Continuation<Any?>,
    ): Any?
}

object Animations {
    /**
     * Scrolls [scope] by a decay of [state]'s velocity (the state starts at 0), towards [offset],
     * giving each delta to [onStep]; the approach's result, or COROUTINE_SUSPENDED.
     */
    fun animate(
        scope: ScrollScope,
        offset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: (Float) -> Unit,
        continuation: Continuation<Any?>,
    ): Any? {
        val approach = DecayApproachAnimation(spec)
        val block: suspend () -> Any? = { approach.approachAnimation(scope, offset, state.velocity, onStep) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
