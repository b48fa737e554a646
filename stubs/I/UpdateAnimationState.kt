/*
 * Hands on to Compose animation-core's AnimationScope.updateState (internal to the library), for
 * I.e_2.v: the scope's value, velocity and timing copied into an animation state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
internal fun updateAnimationState(scope: AnimationScope<*, *>, state: State<Any?>) {
    (scope as AnimationScope<Any?, AnimationVector>).updateState(state as AnimationState<Any?, AnimationVector>)
}
