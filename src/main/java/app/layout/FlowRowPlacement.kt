package app.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/**
 * Places the lines that FlowRowPolicy measured. [allLines] holds the last line first while
 * [lineOffsets] gives each line's top from the first line down, so lines are read back to front.
 * Items go from the start edge with the main-axis spacing between them; placeRelative mirrors
 * them for right-to-left layouts within the row's [width].
 */
class FlowRowPlacement(
    private val allLines: List<List<Placeable>>,
    private val measureScope: MeasureScope,
    private val mainAxisSpacing: Float,
    private val width: Int,
    private val lineOffsets: List<Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val spacing = with(measureScope) { Dp(mainAxisSpacing).roundToPx() }
        val lineCount = allLines.size
        for (index in 0 until lineCount) {
            var x = 0
            for (placeable in allLines[lineCount - 1 - index]) {
                with(scope) { placeable.placeRelative(x, lineOffsets[index]) }
                x += placeable.width + spacing
            }
        }
    }
}
