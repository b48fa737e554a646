/**
 * Stands in for a class that R8 merged into the name V5.c: [h] Compose's Velocity(x, y) on its
 * packed value (x in the high 32 bits, y in the low, each a float's bits), as the drag handlers
 * build it; [v] the split of a count of seconds into the four units the store password countdown
 * shows (days, hours, minutes, seconds: a guess from the four equal units it draws, the split
 * itself exists nowhere in the tree); [m] Modifier.alpha.
 */
package V5

import androidx.compose.ui.draw.alpha

object c_2 {
    /** Velocity(x, y), packed. */
    @JvmStatic
    fun h(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** [seconds] as days ([Parts.a]), hours ([Parts.b]), minutes ([Parts.c]) and seconds ([Parts.d]); a negative count shows as zero. */
    @JvmStatic
    fun v(seconds: Long): Parts {
        val total = seconds.coerceAtLeast(0L)
        return Parts(total / 86400L, total / 3600L % 24L, total / 60L % 60L, total % 60L)
    }

    /** modifier.alpha(alpha) (the popup content's alpha, ui.bridge.ScreenLambda variant 0). */
    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
        modifier.alpha(alpha)

    /** The four units of a countdown. */
    class Parts(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)
}
