/**
 * Compose calls that the Java stand-in R6.f_2 hands on to (Java can't call Compose's functions
 * that take or return value classes): [border] Modifier.border(width dp, colour, shape) and
 * [offset] Constraints.offset, constraints travelling as their packed long.
 */
package R6

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

object BorderFunctions {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long {
        val box: Any = Constraints(constraints).offset(horizontal, vertical)
        return box.javaClass.getMethod("unbox-impl").invoke(box) as Long
    }
}
