/**
 * Stands in for Compose UI geometry's Offset functions under the R8 name I0.c: the x ([e]) and y
 * ([f]) of an offset packed in a long, read as Offset reads its packed value (x the high 32 bits,
 * y the low 32 bits, each a float's bits; Offset's long constructor is internal to Compose UI).
 */
package I0

object c_2 {
    /** Offset.x */
    @JvmStatic
    fun e(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    /** Offset.y */
    @JvmStatic
    fun f(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
}
