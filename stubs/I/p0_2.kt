/**
 * Stands in for Compose animation-core's Transition under the R8 name I.p0: the served class itself;
 * [c] is its currentState and [d] its targetState, read as a State (the library keeps the target's
 * state holder private).
 */
package I

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias p0_2 = Transition<Any?>

/** currentState */
fun p0_2.c(): Any? = currentState

/** targetState, as a State whose value is read when asked. */
val p0_2.d: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = this@d.targetState
    }

/** segment (only LoyaltyCardLambda's never-built kind 0 reads it) */
fun p0_2.f(): Transition.Segment<Any?> = segment

/** Segment.targetState */
fun Transition.Segment<Any?>.a(): Any? = targetState
