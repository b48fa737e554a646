/*
 * Stands in for Compose UI geometry's RectKt under its R8 name Xk.b (R8 merged other file facades
 * into the same name; their members, when needed, go here too): [k] Rect(offset, size) on packed
 * values.
 */
package Xk

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object b_2 {
    /** Rect(offset, size): the rectangle at [offset] (packed Offset) of [size] (packed Size) */
    @JvmStatic
    fun k(offset: Long, size: Long): Rect = Rect(Offset(high(offset), low(offset)), Size(high(size), low(size)))

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
