@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/**
 * Stands in for an R8-merged class of Compose functions under the name T5.m_2: [M] is Compose
 * foundation's LayoutCoordinates.visibleBounds() (internal to foundation), the part of a node that
 * its parents' bounds leave visible, in root coordinates, as UiHelpers.isPointInsideBounds reads it
 * ([Bounds] carries the Rect's sides under their R8 names); [c] is IntOffset(x, y) as its packed
 * value (x in the high 32 bits, y in the low), as the layout and graphics-layer lambdas pack offsets.
 * Hands on to the served functions.
 */
package T5

import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset

object m_2 {
    /** coordinates.visibleBounds() */
    @JvmStatic
    fun M(coordinates: LayoutCoordinates): Bounds = Bounds(coordinates.visibleBounds())

    /** IntOffset(x, y), packed */
    @JvmStatic
    fun c(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    /** A Rect: [a] left, [b] top, [c] right, [d] bottom. */
    class Bounds(rect: Rect) {
        @JvmField val a: Float = rect.left
        @JvmField val b: Float = rect.top
        @JvmField val c: Float = rect.right
        @JvmField val d: Float = rect.bottom
    }
}
