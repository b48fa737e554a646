/**
 * Stands in for Compose UI's LayoutNode under its R8 name app.deferred.D_2 (the library's internal
 * class itself): [i] its owner, [w] its chain of modifier nodes (NodeChain: [f] its head, [e] its
 * tail).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.deferred

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Owner

internal typealias D_2 = LayoutNode

/** LayoutNode.owner: null while the node is not attached. */
internal val D_2.i: Owner?
    get() = this.owner

/** LayoutNode.nodes */
internal val D_2.w: NodeChain
    get() = this.nodes

/** NodeChain.head, the first node of the chain */
internal val NodeChain.f: Modifier.Node
    get() = head

/** NodeChain.tail, the last node of the chain (the layout node's TailModifierNode) */
internal val NodeChain.e: Modifier.Node
    get() = tail
