/**
 * Hands on to Compose UI's SemanticsModifierNode under R8 names of its members: [y]
 * shouldClearDescendantSemantics, [y0] shouldMergeDescendantSemantics, [p0] applySemantics on the
 * given configuration.
 */
package app.deferred

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

/** SemanticsModifierNode.shouldClearDescendantSemantics */
fun SemanticsModifierNode.y(): Boolean = shouldClearDescendantSemantics

/** SemanticsModifierNode.shouldMergeDescendantSemantics */
fun SemanticsModifierNode.y0(): Boolean = shouldMergeDescendantSemantics

/** SemanticsModifierNode.applySemantics, with [config] as the receiver */
fun SemanticsModifierNode.p0(config: SemanticsConfiguration) = with(this) { config.applySemantics() }
