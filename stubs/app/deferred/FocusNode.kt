/*
 * Stands in for Compose UI's LayoutNode under the names app.focus.FocusOrderComparator (the copy of
 * Compose's FocusableChildrenComparator) imports: FocusNode is the LayoutNode a focus target sits
 * on, getFocusNode the target's requireLayoutNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.deferred

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

/** Compose UI's LayoutNode. */
internal typealias FocusNode = LayoutNode

/** The layout node [this] focus target is attached to (requireLayoutNode). */
internal fun FocusTargetNode.getFocusNode(): FocusNode = requireLayoutNode()
