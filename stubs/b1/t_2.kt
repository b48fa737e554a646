/**
 * Stands in for Compose UI's NodeCoordinator under its R8 name b1.t (internal to the library), as
 * the drag-and-drop bounds check reads it, over the coordinator's public LayoutCoordinates: [K] its
 * tail node ([Tail.m] whether it is attached), [c] its size (a packed IntSize, width in the high
 * 32 bits, height in the low) and [a0] localToRoot on packed offsets.
 */
package b1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class t_2(private val coordinates: LayoutCoordinates) {
    /** tail (its isAttached) */
    val K: Tail
        get() = Tail(coordinates.isAttached)

    /** size, packed */
    val c: Long
        get() = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)

    /** localToRoot(offset), packed */
    fun a0(offset: Long): Long {
        val root = coordinates.localToRoot(
            Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
        )
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** A coordinator's tail node, as far as the bounds check reads it: [m] isAttached. */
    class Tail(@JvmField val m: Boolean)
}
