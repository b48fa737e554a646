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

    /**
     * A merged facade's drag handler as LoyaltyCardLambda's never-built kind 4 calls it (R4, not
     * identified; no live path reaches it): given the target, the items, their positions, the drag's
     * y offset, the current index and the index and scroll callbacks; it changes nothing here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(target: Ld.g_2, items: List<*>, positions: A0.A_2, offsetY: Float, currentIndex: Int, onIndex: Any?, onScroll: Any?) {}

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
