/**
 * Stands in for Compose UI's node helpers under the name the hand-written runSuspendingAction uses
 * (node.NodeUtils): the layout coordinates of a node, and its nearest ancestor of a traversal key
 * (a bring-into-view responder found this way is handed back as a scroll.BringIntoViewParent).
 * Each hands on to the real DelegatableNode / TraversableNode function.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import scroll.FoundParent

object NodeUtils {
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    @JvmStatic
    fun findAncestor(node: DelegatableNode, key: Any?): Any? {
        val found = node.findNearestAncestor(key)
        return if (found is androidx.compose.foundation.relocation.BringIntoViewParent) FoundParent(found) else found
    }
}
