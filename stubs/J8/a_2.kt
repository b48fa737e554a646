/**
 * Stands in for Compose UI's drag-and-drop hit test (DragAndDropNode's file-private
 * DragAndDropModifierNode.contains(positionInRoot), under the R8 name J8.a), as LambdaDispatcher2
 * kind 2 calls it: [o] whether the packed root position lies within the node's bounds in the root.
 * Compose UI keeps the function private, so it is written here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J8

import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode

object a_2 {
    @JvmStatic
    fun o(node: DragAndDropModifierNode, positionInRoot: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutNode().coordinates
        if (!coordinates.isAttached) return false
        val size = coordinates.size
        val topLeft = coordinates.positionInRoot()
        val x = I0.c_2.e(positionInRoot)
        val y = I0.c_2.f(positionInRoot)
        return x in topLeft.x..(topLeft.x + size.width) && y in topLeft.y..(topLeft.y + size.height)
    }
}
