/**
 * Stands in for Compose UI's SubcomposeMeasureScope under its R8 name Z0.e0, as the measure
 * lambdas of SubcomposeLayout receive it: [g] subcompose(slotId, content), [f0] a pixel count in
 * the scope's density as Dp (Int.toDp). Hands on to androidx.compose.ui.layout.
 */
package Z0

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias e0_2 = SubcomposeMeasureScope

/** subcompose(slotId, content) */
fun SubcomposeMeasureScope.g(slotId: Any?, content: @Composable () -> Unit): List<Measurable> =
    subcompose(slotId, content)

/** value.toDp() */
fun Density.f0(value: Int): Dp = value.toDp()
