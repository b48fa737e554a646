/*
 * Stands in for Compose Foundation's TextAnnotatedStringNode (internal, its layout cache private) as
 * androidx.lifecycle.h0 kind 23 (clearing the substitution) reads it: the node holds its
 * [layoutCache] itself; the node invalidations hand on to Compose UI.
 */
package text

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode

/** An annotated-text node whose cached multi-paragraph layout is dropped when its text changes. */
abstract class TextFocusHolder : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    /** The cached layout, null once cleared. */
    @JvmField
    var layoutCache: Any? = null
}
