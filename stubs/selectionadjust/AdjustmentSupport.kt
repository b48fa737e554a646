/**
 * Stands in for Compose foundation's private Selection.AnchorInfo.changeOffset (SelectionAdjustment.kt;
 * the library keeps it private, so it is written here) under the mangled name the Channel plugin's
 * merged adjuster (util.e_2) uses: the anchor moved to another offset, its direction read again
 * from the text layout at that offset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package selectionadjust

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection

internal object AdjustmentSupport {
    @JvmStatic
    fun anchorWithOffset(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo =
        anchor.copy(offset = offset, direction = info.textLayoutResult.getBidiRunDirection(offset))
}
