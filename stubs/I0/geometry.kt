/**
 * Stands in for Compose UI geometry under its R8 names in I0, boxed and packed as the hand-written
 * code boxes them: [f_2] the boxed Size (its packed long in [f_2.a]: width in the high 32 bits,
 * height in the low, each a float's bits), with [f_2.d] its width and [f_2.b] its height; [d_2]
 * the Rect (left [d_2.a], top [d_2.b], right [d_2.c], bottom [d_2.d]; [d_2.h] translate); [a_2] CornerRadius's x
 * ([a_2.b]) and y ([a_2.c]) of a packed corner radius.
 */
package I0

class f_2(@JvmField val a: Long) {
    companion object {
        /** Size.width */
        @JvmStatic
        fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

        /** Size.height */
        @JvmStatic
        fun b(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
    }
}

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** Rect.translate(offset): the rect moved by the packed offset (x in the high 32 bits, y in the low). */
    fun h(offset: Long): d_2 {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        return d_2(a + x, b + y, c + x, d + y)
    }
}

/** LayoutCoordinates.screenToLocal(offset) under its R8 name v, on packed offsets. */
fun androidx.compose.ui.layout.LayoutCoordinates.v(offset: Long): Long {
    val local = screenToLocal(
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
    )
    return (local.x.toRawBits().toLong() shl 32) or (local.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

object a_2 {
    /** CornerRadius.x */
    @JvmStatic
    fun b(radius: Long): Float = Float.fromBits((radius shr 32).toInt())

    /** CornerRadius.y */
    @JvmStatic
    fun c(radius: Long): Float = Float.fromBits((radius and 0xFFFFFFFFL).toInt())
}
