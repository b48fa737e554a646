/*
 * Stands in for Compose foundation's MeasuredPage (internal to the library) under its R8 name W.j:
 * the library's class itself, and its constructor in the form the compiled callers use, with the
 * visual offset packed (IntOffset: x in the high 32 bits, y in the low).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

internal typealias j_2 = MeasuredPage

/** MeasuredPage(index, size, placeables, visualOffset, key, orientation, alignments, layoutDirection, reverseLayout) */
internal fun j_2(
    index: Int,
    size: Int,
    placeables: List<Placeable>,
    visualOffset: Long,
    key: Any,
    orientation: Orientation,
    horizontalAlignment: Alignment.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
): MeasuredPage = MeasuredPage(
    index, size, placeables, IntOffset((visualOffset shr 32).toInt(), visualOffset.toInt()), key, orientation,
    horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout,
)
