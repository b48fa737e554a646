/**
 * Stands in for Compose animation's AnimatedVisibilityScope under its R8 name H.w: the scope that
 * animated content lambdas receive first. The served interface itself.
 */
package H

typealias w_2 = androidx.compose.animation.AnimatedVisibilityScope
