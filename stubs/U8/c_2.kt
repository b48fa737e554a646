/**
 * Stands in for classes R8 merged under the name U8.c: Compose's TextUnit builders ([U]),
 * Sentry's DateUtils ([V], getTimestamp) and Compose's CornerRadius(x, y) builder ([e], packed as
 * I0.a_2 reads it). Hands on to them.
 */
package U8

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object c_2 {
    /** [size] in sp. */
    @JvmStatic
    fun U(size: Int): TextUnit = size.sp

    /** DateUtils.getTimestamp(date): the date as Sentry's ISO 8601 timestamp text. */
    @JvmStatic
    fun V(date: java.util.Date): String = io.sentry.DateUtils.getTimestamp(date)

    /** CornerRadius(x, y), packed: x's float bits in the high 32 bits, y's in the low. */
    @JvmStatic
    fun e(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
