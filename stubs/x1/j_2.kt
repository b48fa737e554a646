/**
 * Stands in for Compose UI's unit boxes under their R8 names in x1: j_2 the boxed IntSize, h_2 the
 * boxed IntOffset (packed longs in [j_2.a], [h_2.a]) and e_2 the boxed Dp (its float value in
 * [e_2.a]), with [j_2.a] IntSize.equals and [h_2.c] IntOffset.plus on packed values, as the hand-written code boxes and unboxes them.
 */
package x1

class j_2(@JvmField val a: Long) {
    companion object {
        /** IntSize.equals of two packed sizes */
        @JvmStatic
        fun a(size: Long, other: Long): Boolean = size == other
    }
}

class h_2(@JvmField val a: Long) {
    companion object {
        /** IntOffset.plus of two packed offsets (x the high 32 bits, y the low) */
        @JvmStatic
        fun c(offset: Long, other: Long): Long {
            val x = (offset shr 32).toInt() + (other shr 32).toInt()
            val y = offset.toInt() + other.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}

class e_2(@JvmField val a: Float)
