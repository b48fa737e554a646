/*
 * Stands in for Compose UI's node traversal under the names app.focus.FocusActionFunction uses:
 * CompositeNode is DelegatingNode, NodeTraversal the private pop and addLayoutNodeChildren of
 * DelegatableNode.kt, handed on to by reflection.
 */
package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias CompositeNode = DelegatingNode

/** The traversal helpers of Compose UI's DelegatableNode.kt. */
object NodeTraversal {
    private val owner by lazy { Class.forName("androidx.compose.ui.node.DelegatableNodeKt") }
    private val popMethod by lazy {
        owner.getDeclaredMethod("pop", MutableVector::class.java).also { it.isAccessible = true }
    }
    private val addChildrenMethod by lazy {
        owner.getDeclaredMethod("addLayoutNodeChildren", MutableVector::class.java, Modifier.Node::class.java)
            .also { it.isAccessible = true }
    }

    /** Takes the last node off [stack]; null when it is null or empty. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? = popMethod.invoke(null, stack) as Modifier.Node?

    /** Adds the head node of each child layout node of [node]'s layout node to [stack]. */
    @JvmStatic
    fun addChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        addChildrenMethod.invoke(null, stack, node)
    }
}
