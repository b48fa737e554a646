/** Stands in for Compose's TextUnit builders under the R8 name U8.c: hands on to them. */
package U8

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object c_2 {
    /** [size] in sp. */
    @JvmStatic
    fun U(size: Int): TextUnit = size.sp
}
