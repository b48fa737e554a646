/**
 * Stands in for Compose UI's ComposeUiNode (internal to Compose UI for Kotlin code) under the name
 * the hand-written layouts import: the node factory and the setters they hand to
 * Updater.set / Composer.apply. Each member hands on to the real ComposeUiNode.Companion member
 * through [NodeSetters]; the node the factory makes is the real layout node.
 */
@file:Suppress("UNCHECKED_CAST")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    companion object {
        val Constructor: () -> ComposeUiNode = NodeSetters.constructor as () -> ComposeUiNode
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit =
            NodeSetters.setMeasurePolicy as ComposeUiNode.(MeasurePolicy) -> Unit
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit =
            NodeSetters.setResolvedCompositionLocals as ComposeUiNode.(CompositionLocalMap) -> Unit
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit =
            NodeSetters.setCompositeKeyHash as ComposeUiNode.(Int) -> Unit
        val SetModifier: ComposeUiNode.(Modifier) -> Unit =
            NodeSetters.setModifier as ComposeUiNode.(Modifier) -> Unit
    }
}
