/*
 * Stands in for Compose UI's requireOwner (internal there) as app/compose/lambdas/SwitchLambda kind
 * 16 calls it: the owner a [layers.LayerNode] is attached to, whose graphicsContext it gives;
 * throws when the node is not attached.
 */
package nodes

import layers.LayerNode

object NodeOwners {
    @JvmStatic
    fun requireOwner(node: LayerNode): LayerNode {
        checkNotNull(node.graphicsContext) { "LayoutNode should be attached to an owner" }
        return node
    }
}
