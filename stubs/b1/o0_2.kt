/**
 * Stands in for Compose UI's SemanticsModifierNode under its R8 name b1.o0: a node whose [p0]
 * (applySemantics) sets the node's semantics on the receiver; hands on to the real interface.
 */
package b1

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface o0_2 : SemanticsModifierNode {
    /** applySemantics */
    fun p0(w: SemanticsPropertyReceiver)

    override fun SemanticsPropertyReceiver.applySemantics() = p0(this)
}
