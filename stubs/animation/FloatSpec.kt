/*
 * Stands in for Compose animation-core's FloatAnimationSpec under the name the files use; hands on
 * to the served class.
 */
package animation

/** An animation of one float value. */
typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec
