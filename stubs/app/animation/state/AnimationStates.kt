/**
 * Stands in for Compose animation-core's float animation state under the name
 * app.adapter2.MultiAdapter uses: [AnimationStates.of] is AnimationState(initialValue,
 * initialVelocity) in R8's default-arguments form ([defaults] marks the omitted time and running
 * arguments).
 */
package app.animation.state

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec

object AnimationStates {
    fun of(initialValue: Float, initialVelocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}
