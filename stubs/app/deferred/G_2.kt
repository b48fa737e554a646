/**
 * Stands in for Compose UI's LayoutNode functions under the R8 name G: [a] requireOwner(node),
 * whose owner gives the root placement scope. Compose keeps the owner internal; the stand-in
 * reads the owner a layout node carries.
 */
package app.deferred

import androidx.compose.ui.layout.Placeable

object G_2 {
    /** requireOwner(): the owner the node is attached to; throws when it has none. */
    @JvmStatic
    fun a(node: Any?): Owner = (node as? Owned)?.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")

    /** An owner as the block reads it: its placement scope. */
    interface Owner {
        val placementScope: Placeable.PlacementScope
    }

    /** A layout node as requireOwner reads it. */
    interface Owned {
        val owner: Owner?
    }
}
