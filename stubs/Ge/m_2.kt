@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

/**
 * Stands in for Compose foundation's lazy currentRawLine in updateSelectionBoundary
 * (androidx.compose.foundation.text.selection, a private lambda there) under its R8 name Ge.m:
 * the line of the text layout that holds the handle's raw offset. The int is the merged class's
 * kind.
 */
package Ge

import androidx.compose.foundation.text.selection.SelectableInfo

class m_2(private val info: SelectableInfo, private val offset: Int, private val kind: Int) : () -> Int {
    override fun invoke(): Int = info.textLayoutResult.getLineForOffset(offset)
}
