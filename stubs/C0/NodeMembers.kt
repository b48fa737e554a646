/**
 * Stands in for Compose UI's internal members of Modifier.Node (C0.p_2) under their R8 names, the
 * library's own properties: [a_4] node (the delegating node or itself), [c] kindSet, [d]
 * aggregateChildKindSet, [e] parent, [f] child, [m] isAttached.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package C0

import androidx.compose.ui.Modifier

/** Modifier.Node.node */
val Modifier.Node.a_4: Modifier.Node
    get() = node

/** Modifier.Node.kindSet */
val Modifier.Node.c: Int
    get() = kindSet

/** Modifier.Node.aggregateChildKindSet */
val Modifier.Node.d: Int
    get() = aggregateChildKindSet

/** Modifier.Node.parent */
val Modifier.Node.e: Modifier.Node?
    get() = parent

/** Modifier.Node.child */
val Modifier.Node.f: Modifier.Node?
    get() = child

/** Modifier.Node.isAttached */
val Modifier.Node.m: Boolean
    get() = isAttached
