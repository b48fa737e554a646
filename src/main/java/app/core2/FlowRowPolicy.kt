/*
 * Arranges children in wrapped rows. Each child is measured once and packed greedily into the
 * current line until the next one would overflow the maximum width, and each finished line is
 * closed by the shared flushLine helper. IntRef counters carry the line width, line height, total
 * width and total height between the measure loop and flushLine. The collected lines and their
 * vertical offsets then go to FlowRowPlacement for placement.
 */
package app.core2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.layout.FlowRowPlacement
import java.util.ArrayList
import kotlin.jvm.internal.Ref.IntRef

class FlowRowPolicy(val mainAxisSpacing: Float, val crossAxisSpacing: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val m = this
        val allLines = ArrayList<List<Placeable>>()
        val lineHeights = ArrayList<Int>()
        val lineOffsets = ArrayList<Int>()
        val totalWidth = IntRef()
        val totalHeight = IntRef()
        val currentLine = ArrayList<Placeable>()
        val lineWidth = IntRef()
        val lineHeight = IntRef()
        // Children are only limited to the row's maximum width.
        val childConstraints = Constraints(maxWidth = constraints.maxWidth)
        val size = measurables.size
        for (i in 0 until size) {
            val placeable = measurables.get(i).measure(childConstraints)
            // Example: with maxWidth 100, spacing that rounds to 8 px and three children 40 px
            // wide, the second child fits because 8 + 40 + 40 = 88. The third does not, because 8
            // + 88 + 40 = 136 > 100, so the line closes at 88 and the third child starts a new
            // line. The non-empty check means an empty line is never closed.
            if (!currentLine.isEmpty() && Dp(mainAxisSpacing).roundToPx() + lineWidth.element + placeable.width > constraints.maxWidth) {
                flushLine(allLines, totalHeight, m, crossAxisSpacing, currentLine, lineHeights, lineHeight, lineOffsets, totalWidth, lineWidth)
            }
            // Main-axis spacing goes only between children of a line, never before the first one.
            if (!currentLine.isEmpty()) lineWidth.element = Dp(mainAxisSpacing).roundToPx() + lineWidth.element
            currentLine.add(placeable)
            lineWidth.element = lineWidth.element + placeable.width
            lineHeight.element = Math.max(lineHeight.element, placeable.height)
        }
        if (!currentLine.isEmpty()) {
            flushLine(allLines, totalHeight, m, crossAxisSpacing, currentLine, lineHeights, lineHeight, lineOffsets, totalWidth, lineWidth)
        }
        // When the width is unbounded (Integer.MAX_VALUE is Constraints.Infinity), the layout
        // takes its widest line but no less than minWidth. A bounded row always takes maxWidth.
        val placementWidth = if (constraints.maxWidth != Integer.MAX_VALUE) constraints.maxWidth else Math.max(totalWidth.element, constraints.minWidth)
        return m.layout(placementWidth, Math.max(totalHeight.element, constraints.minHeight), placementBlock = FlowRowPlacement(allLines, m, mainAxisSpacing, placementWidth, lineOffsets))
    }
    companion object {
        /** Closes the current line: records its height and offset and resets the per-line counters. */
        @JvmStatic
        fun flushLine(allLines: ArrayList<List<Placeable>>, totalHeight: IntRef, m: MeasureScope, crossAxisSpacing: Float, currentLine: ArrayList<Placeable>, lineHeights: ArrayList<Int>, lineHeight: IntRef, lineOffsets: ArrayList<Int>, totalWidth: IntRef, lineWidth: IntRef) {
            if (!allLines.isEmpty()) totalHeight.element = with(m) { Dp(crossAxisSpacing).roundToPx() } + totalHeight.element
            allLines.add(0, currentLine.toList())
            lineHeights.add(lineHeight.element)
            lineOffsets.add(totalHeight.element)
            totalHeight.element = totalHeight.element + lineHeight.element
            totalWidth.element = Math.max(totalWidth.element, lineWidth.element)
            currentLine.clear()
            lineWidth.element = 0
            lineHeight.element = 0
        }
    }
}
