/**
 * Stands in for the measure policy of Compose UI's dialog content layout (AndroidDialog's private
 * DialogLayout) under its R8 name B1.h, whose instance R8 calls b; the library keeps it private, so
 * it is written out here as it measures: every child with the incoming constraints, the layout as
 * wide and tall as its widest and tallest child (the minimum constraints without children), each
 * child placed at the top-start corner.
 */
package B1

import androidx.compose.ui.layout.MeasurePolicy

object h_2 {
    @JvmField
    val b: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
