/**
 * Stands in for Compose UI graphics' Color under its R8 name J0.v: the box of a packed colour
 * ([a]), its constants (which letter is which colour is inferred from the call sites: b black for
 * default text and tints, i transparent backgrounds, j unspecified for "no colour"; c, e after the
 * Companion's order) and [b]/[d] copy-with-alpha and alpha.
 */
package J0

import androidx.compose.ui.graphics.Color

class v_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.Gray.value.toLong()
        /** LightGray: between Gray (c) and White (e) in the Companion's order (the story's other progress bars). */
        @JvmField val d: Long = Color.LightGray.value.toLong()
        @JvmField val e: Long = Color.White.value.toLong()
        @JvmField val i: Long = Color.Transparent.value.toLong()
        @JvmField val j: Long = Color.Unspecified.value.toLong()

        /** color.copy(alpha = alpha) */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** color.alpha */
        @JvmStatic
        fun d(color: Long): Float = Color(color.toULong()).alpha
    }
}
