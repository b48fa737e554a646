/**
 * Stands in for Compose UI geometry's Offset functions under the R8 name I0.c: the x ([e]) and y
 * ([f]) of an offset packed in a long, read as Offset reads its packed value (x the high 32 bits,
 * y the low 32 bits, each a float's bits; Offset's long constructor is internal to Compose UI),
 * with [j] Offset.times, [c] Offset.equals and [a] Offset.copy of one component; an instance is the
 * boxed Offset (its packed long in [a]).
 */
package I0

class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.x */
        @JvmStatic
        fun e(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        /** Offset.y */
        @JvmStatic
        fun f(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())

        /** Offset.times(factor) */
        @JvmStatic
        fun j(offset: Long, factor: Float): Long = pack(e(offset) * factor, f(offset) * factor)

        /** Offset.equals */
        @JvmStatic
        fun c(offset: Long, other: Long): Boolean = e(offset) == e(other) && f(offset) == f(other)

        /**
         * Offset.copy with one component replaced by [value]: bit 1 of [mask] keeps x (and sets y),
         * bit 2 keeps y (and sets x).
         */
        @JvmStatic
        fun a(value: Float, mask: Int, offset: Long): Long =
            pack(if (mask and 1 != 0) e(offset) else value, if (mask and 2 != 0) f(offset) else value)

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
    }
