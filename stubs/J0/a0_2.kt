/**
 * Stands in for Compose UI graphics under their R8 names in J0: a0_2 Shape, and [U_2] the Color
 * functions (colors travel as packed longs).
 */
package J0

import androidx.compose.ui.graphics.Color

typealias a0_2 = androidx.compose.ui.graphics.Shape

object U_2 {
    /** Color(argb), packed */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}
