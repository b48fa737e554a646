/**
 * Stands in for Compose UI's TraversableNode under its R8 name app.deferred.r0_2, and its
 * TraverseDescendantsAction under app.deferred.q0_2 (ContinueTraversal, CancelTraversal ...):
 * the real types.
 */
package app.deferred

typealias r0_2 = androidx.compose.ui.node.TraversableNode

typealias q0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
