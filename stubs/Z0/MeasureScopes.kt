/**
 * Stands in for Compose UI layout's measuring types under their R8 names in Z0: J_2 Measurable
 * ([T] measure with packed constraints), the measured Placeable's [b] height and [a_4] width, and
 * M_2 the MeasureScope that layout lambdas receive ([M_2.O] Dp.roundToPx of a dp float, [M_2.g0]
 * layout(width, height, placementBlock), scope first as R8 made it static). Hands on to
 * androidx.compose.ui.layout.
 */
package Z0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

typealias J_2 = Measurable

/** measure(Constraints) */
fun Measurable.T(constraints: Long): Placeable = measure(Constraints(constraints))

/** Placeable.height */
val Placeable.b: Int get() = height

/** Placeable.width */
val Placeable.a_4: Int get() = width

interface M_2 : MeasureScope {
    /** value.dp.roundToPx() */
    fun O(value: Float): Int = value.dp.roundToPx()

    companion object {
        /** layout(width, height) { placementBlock(this) } */
        @JvmStatic
        fun g0(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
            scope.layout(width, height) { placementBlock(this) }
    }
}
