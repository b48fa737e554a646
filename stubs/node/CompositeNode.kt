/*
 * Stands in for Compose UI's node traversal under the names app.focus.FocusActionFunction uses:
 * NodeTraversal the pop and addLayoutNodeChildren of
 * DelegatableNode.kt, which the library keeps private, so NodeTraversal does their work itself
 * (through the layout node's Kotlin-internal children and node chain).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireLayoutNode

/** The traversal helpers of Compose UI's DelegatableNode.kt. */
object NodeTraversal {
    /** Takes the last node off [stack]; null when it is null or empty. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** Adds the head node of each child layout node of [node]'s layout node to [stack]. */
    @JvmStatic
    fun addChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode()._children
        for (i in children.size - 1 downTo 0) {
            stack.add(children[i].nodes.head)
        }
    }
}
