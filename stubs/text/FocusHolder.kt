/*
 * Stands in for Compose Foundation's TextStringSimpleNode (internal, its paragraph cache private) as
 * androidx.lifecycle.h0 kind 22 (clearing the substitution) reads it: the node holds its [cache]
 * itself; the node invalidations hand on to Compose UI.
 */
package text

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode

/** A text node whose cached paragraph layout is dropped when its text changes. */
abstract class FocusHolder : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    /** The cached paragraph layout, null once cleared. */
    @JvmField
    var cache: Any? = null
}
