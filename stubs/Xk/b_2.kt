/*
 * Stands in for Compose UI geometry's RectKt under its R8 name Xk.b (R8 merged other file facades
 * into the same name; their members, when needed, go here too): [k] Rect(offset, size) on packed
 * values, as the I0.d_2 rect stand-in.
 */
package Xk

import I0.d_2

object b_2 {
    /** Rect(offset, size): the rectangle at [offset] (packed Offset) of [size] (packed Size) */
    @JvmStatic
    fun k(offset: Long, size: Long): d_2 {
        val left = high(offset)
        val top = low(offset)
        return d_2(left, top, left + high(size), top + low(size))
    }

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
