/**
 * Stands in for Compose UI's SemanticsModifierNode under its R8 name app.deferred.o0_2, the real
 * interface: [y] shouldClearDescendantSemantics, [y0] shouldMergeDescendantSemantics, [p0]
 * applySemantics on the given configuration.
 */
package app.deferred

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

typealias o0_2 = SemanticsModifierNode

/** SemanticsModifierNode.shouldClearDescendantSemantics */
fun o0_2.y(): Boolean = shouldClearDescendantSemantics

/** SemanticsModifierNode.shouldMergeDescendantSemantics */
fun o0_2.y0(): Boolean = shouldMergeDescendantSemantics

/** SemanticsModifierNode.applySemantics, with [config] as the receiver */
fun o0_2.p0(config: SemanticsConfiguration) = with(this) { config.applySemantics() }
