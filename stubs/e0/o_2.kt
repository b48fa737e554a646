@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

/**
 * Stands in for Compose foundation's lazy anchorSnappedToWordBoundary in updateSelectionBoundary
 * (androidx.compose.foundation.text.selection; the lambda and its snapToWordBoundary are private to
 * the library, so this holds the work itself) under its R8 name e0.o: the anchor at the nearer
 * bound of the word at the handle's raw offset, kept on the handle's line ([currentLine]); a bound
 * equal to the other handle's offset is avoided, as it would leave the selection empty.
 */
package e0

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout

class o_2(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<*>,
) : () -> Selection.AnchorInfo {
    override fun invoke(): Selection.AnchorInfo {
        val text = info.textLayoutResult
        val line = (currentLine.value as Number).toInt()
        val word = text.getWordBoundary(currentOffset)
        val lastLine = text.lineCount - 1
        val start = when {
            text.getLineForOffset(word.start) == line -> word.start
            line >= text.lineCount -> text.getLineStart(lastLine)
            else -> text.getLineStart(line)
        }
        val end = when {
            text.getLineForOffset(word.end) == line -> word.end
            line >= text.lineCount -> text.getLineEnd(lastLine)
            else -> text.getLineEnd(line)
        }
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        val threshold = (start + end) / 2
        val crossed = layout.crossStatus == CrossStatus.CROSSED
        return if (layout.isStartHandle xor crossed) {
            info.anchorForOffset(if (currentOffset <= threshold) start else end)
        } else {
            info.anchorForOffset(if (currentOffset >= threshold) end else start)
        }
    }
}
