/**
 * Stands in for Compose UI's Velocity under its R8 name x1.o, on its packed value (x in the high
 * 32 bits, y in the low, each a float's bits): [b] is x, [c] is y.
 */
package x1

object o_2 {
    /** Velocity.x */
    @JvmStatic
    fun b(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    /** Velocity.y */
    @JvmStatic
    fun c(velocity: Long): Float = Float.fromBits((velocity and 0xFFFFFFFFL).toInt())
}
