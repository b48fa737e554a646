/**
 * Stands in for Compose foundation's shape functions under their R8 name Z.i_2 (dimensions in dp,
 * as floats): [a] CircleShape, [b] RoundedCornerShape(size) and [c] RoundedCornerShape(topStart,
 * topEnd, bottomEnd, bottomStart), with ints the percent form RoundedCornerShape(topStartPercent, ...).
 * Hands on to androidx.compose.foundation.shape.
 */
package Z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun c(topStartPercent: Int, topEndPercent: Int, bottomEndPercent: Int, bottomStartPercent: Int): RoundedCornerShape =
        RoundedCornerShape(topStartPercent, topEndPercent, bottomEndPercent, bottomStartPercent)
}
