/**
 * Stands in for Compose foundation-layout's BoxMeasurePolicy and placeInBox (Box.kt keeps both
 * private in its file, so they are held here): the box's [alignment], and the placement of one
 * child at the alignment it asked for with Modifier.align, or else at the box's.
 */
package app.login3

import androidx.compose.foundation.layout.BoxChildDataAccess
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class BoxMeasurePolicyStand(val alignment: Alignment)

fun Placeable.PlacementScope.placeInBoxStand(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    val childAlignment = BoxChildDataAccess.alignmentOf(measurable.parentData) ?: alignment
    val position = childAlignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection,
    )
    placeable.place(position)
}
