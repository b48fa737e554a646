/**
 * Stands in for Compose UI's TailModifierNode under its R8 name app.deferred.p0_2, the library's
 * own class: the node at the tail of every layout node's modifier chain.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.deferred

internal typealias p0_2 = androidx.compose.ui.node.TailModifierNode
