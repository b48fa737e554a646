/** Stands in for Compose animation's AnimatedContentTransitionScope under its R8 name H.k (the served interface). */
package H

typealias k = androidx.compose.animation.AnimatedContentTransitionScope<*>
