/**
 * Stands in for Compose animation-core's easing curves under the R8 name I.B (EasingKt's values in
 * declaration order): [a] FastOutSlowInEasing, [b] LinearOutSlowInEasing, [c] FastOutLinearInEasing,
 * [d] LinearEasing. Hands on to the served curves.
 */
package I

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object B_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}
