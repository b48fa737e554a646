/**
 * Stands in for Compose UI's FocusTargetNode under its R8 name H0.w_2: the focus target node that
 * focus searches visit, the library's internal class itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

internal typealias w_2 = androidx.compose.ui.focus.FocusTargetNode
