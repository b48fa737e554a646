/**
 * Stands in for Compose foundation's text selection types under the mangled names the Channel
 * plugin's merged adjusters use, the library's own (internal) classes: TextSelection is Selection
 * (start, end, handlesCrossed), SelectionAnchor its AnchorInfo (offset, selectableId),
 * SelectionAdjuster SelectionAdjustment (adjust(layout)).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package selection

internal typealias TextSelection = androidx.compose.foundation.text.selection.Selection

internal typealias SelectionAnchor = androidx.compose.foundation.text.selection.Selection.AnchorInfo

internal typealias SelectionAdjuster = androidx.compose.foundation.text.selection.SelectionAdjustment
