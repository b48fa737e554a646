/**
 * Stands in for Compose foundation's SelectionLayout (the library's internal interface) under the
 * mangled name selectionlayout.SelectionLayoutState: [info] is its currentInfo (the selectable of
 * the handle being dragged), [crossStatus] its CrossStatus as the merged code compares it (1
 * crossed, 2 not crossed, 3 collapsed).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package selectionlayout

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout

internal typealias SelectionLayoutState = SelectionLayout

/** SelectionLayout.currentInfo */
internal val SelectionLayoutState.info: SelectableInfo
    get() = currentInfo

/** SelectionLayout.crossStatus: 1 CROSSED, 2 NOT_CROSSED, 3 COLLAPSED */
internal fun SelectionLayoutState.crossStatus(): Int = crossStatus.ordinal + 1
