/**
 * Stands in for classes R8 merged under the name U8.c: Compose's TextUnit builders ([U]) and
 * Sentry's DateUtils ([V], getTimestamp). Hands on to them.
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
}
