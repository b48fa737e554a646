/**
 * Stands in for foundation's bring-into-view parents (internal there) under the names the
 * hand-written runSuspendingAction uses (scroll.BringIntoViewParent, DefaultBringIntoViewParent,
 * TraverseKeys): a parent that scrolls a child's bounds into view. [FoundParent] wraps the real
 * parent that the node traversal finds (node.NodeUtils.findAncestor), [DefaultBringIntoViewParent]
 * the node's default one (the view system's requestRectangleOnScreen), and
 * [TraverseKeys.bringIntoView] is the real responder nodes' traversal key; each hands on to the
 * real foundation class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package scroll

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

fun interface BringIntoViewParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}

/** The real parent found by the traversal. */
class FoundParent(private val parent: androidx.compose.foundation.relocation.BringIntoViewParent) : BringIntoViewParent {
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) =
        parent.bringChildIntoView(childCoordinates, boundsProvider)
}

/** The default parent of [node], used when no responder is found above it. */
class DefaultBringIntoViewParent(node: DelegatableNode) : BringIntoViewParent {
    private val parent = node.defaultBringIntoViewParent()

    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) =
        parent.bringChildIntoView(childCoordinates, boundsProvider)
}

object TraverseKeys {
    /** The traversal key of foundation's bring-into-view responder nodes. */
    @JvmField
    val bringIntoView: Any = BringIntoViewResponderNode.TraverseKey
}
