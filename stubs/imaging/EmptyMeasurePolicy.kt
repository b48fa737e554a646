/**
 * Stands in for foundation's Image measure policy (private there) under the name the hand-written
 * image composables use (imaging.EmptyMeasurePolicy): a node with no children that takes the
 * smallest size its constraints allow and places nothing; the painter modifier draws the image.
 */
package imaging

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object EmptyMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
