/**
 * Stands in for Compose UI's IntOffset arithmetic under its R8 name x1.h, on packed offsets (x in
 * the high 32 bits, y in the low): [c] is plus.
 */
package x1

object h_2 {
    /** IntOffset.plus */
    @JvmStatic
    fun c(offset: Long, other: Long): Long {
        val x = (offset shr 32).toInt() + (other shr 32).toInt()
        val y = (offset and 0xFFFFFFFFL).toInt() + (other and 0xFFFFFFFFL).toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
