/**
 * Stands in for Compose animation-core's AnimationState under its R8 name I.m, as Animatable's
 * animation block (ui.DispatchingLambda kind 4, which no caller builds) writes the end state's
 * value: [b] is that value, written through [d_2.StateValue] (the setter is internal to the
 * library).
 */
package I

import androidx.compose.animation.core.AnimationState

class m_2(state: AnimationState<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: d_2.StateValue = d_2.StateValue(state as androidx.compose.runtime.State<Any?>)
}
