/**
 * Stands in for Compose animation's ExitTransition under its R8 name H.M: the served class itself;
 * [a] is ExitTransition.None, as R8 left it on the class (only LoyaltyCardLambda's never-built
 * kind 0 reads it).
 */
package H

import androidx.compose.animation.ExitTransition

typealias M_2 = ExitTransition

/** ExitTransition.None */
val ExitTransition.Companion.a: ExitTransition
    get() = ExitTransition.None
