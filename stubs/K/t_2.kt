/*
 * Stands in for Compose animation-graphics' path keyframes (internal there) under the R8 name K.t,
 * as app/dispatch2/DispatchLambda kind 8 reads them: [b] the keyframes in order, each a [Node] at
 * fraction [Node.a] with its path nodes [Node.b] and the easing [Node.c] into it (hands on to the
 * Compose Easing).
 */
package K

import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.vector.PathNode

class t_2(@JvmField val b: List<Node>) {
    class Node(@JvmField val a: Float, @JvmField val b: List<PathNode>, @JvmField val c: Ease)

    class Ease(private val easing: Easing) {
        /** Easing.transform(fraction) */
        fun a(fraction: Float): Float = easing.transform(fraction)
    }
}
