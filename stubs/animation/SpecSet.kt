/*
 * Stands in for Compose animation-core's Animations, which the served library keeps internal: one
 * float animation for each dimension of an animation vector.
 */
package animation

import androidx.compose.animation.core.FloatAnimationSpec

/** The float animation of dimension [index]. */
interface SpecSet {
    operator fun get(index: Int): FloatAnimationSpec
}
