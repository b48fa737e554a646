/**
 * Stands in for an unidentified Compose foundation text-field holder under its R8 name c0.f: [a]
 * is its decorator node, whose two fields [Node.o] and [Node.p] ViewBindingLambda kind 8 (which no
 * caller builds) copies.
 */
package c0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class f_2(@JvmField val a: Node?) {
    /** The decorator node with the two fields read. */
    class Node : Modifier.Node(), CompositionLocalConsumerModifierNode {
        @JvmField var o: Any? = null
        @JvmField var p: Any? = null
    }
}
