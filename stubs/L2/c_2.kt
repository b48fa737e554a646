/**
 * Stands in for Media3's Assertions (androidx.media3.common.util) under its R8 name L2.c: [c] is
 * checkArgument(expression). Hands on to the real Assertions.
 */
package L2

import androidx.media3.common.util.Assertions

object c_2 {
    /** Assertions.checkArgument(expression) */
    @JvmStatic
    fun c(expression: Boolean) = Assertions.checkArgument(expression)
}
