/** Stands in for Compose's FloatAnimationSpec under the name an animation spec set hands out. */
package animation

typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec
