/*
 * Stands in for the members of Compose UI's FocusTargetNode and LayoutNode that
 * app.focus.FocusOrderComparator (the copy of Compose's FocusableChildrenComparator) reads:
 * isFocusable is FocusTargetNode.isEligibleForFocusSearch, parent and focusOrder are the
 * LayoutNode's parent and placeOrder. FocusOrderComparator reaches the internal LayoutNode with the
 * same file-level Suppress as FocusActionFunction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.focus

import androidx.compose.ui.focus.isEligibleForFocusSearch
import app.deferred.FocusNode

/** Whether focus search may stop on this target (isEligibleForFocusSearch). */
internal fun Focusable.isFocusable(): Boolean = isEligibleForFocusSearch

/** The layout node this node is a child of, null at the root (LayoutInfo.parentInfo). */
internal val FocusNode.parent: FocusNode?
    get() = parentInfo as FocusNode?

/** The order this node was placed in among its siblings (LayoutNode.placeOrder). */
internal val FocusNode.focusOrder: Int
    get() = placeOrder
