/**
 * Stands in for Compose UI graphics under their R8 names in J0: a0_2 Shape, and [U_2] the Color
 * functions (colors travel as packed longs) with the rectangle shape.
 */
package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias a0_2 = androidx.compose.ui.graphics.Shape

object U_2 {
    /** RectangleShape */
    @JvmField
    val a_4: Shape = RectangleShape

    /** Color(argb), packed */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}
