/*
 * Stands in for Compose UI's DelegatableNode helpers (DelegatableNodeKt, internal to the library)
 * under their R8 name b1.f, handing on to them: [w] requireOwner, [i] currentValueOf, [v]
 * requireLayoutNode (its inner coordinator).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode

object f_2 {
    /** node.requireOwner() */
    @JvmStatic
    internal fun w(node: DelegatableNode): Owner = node.requireOwner()

    /** node.currentValueOf(local) */
    @JvmStatic
    fun i(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        @Suppress("UNCHECKED_CAST") node.currentValueOf(local as androidx.compose.runtime.CompositionLocal<Any?>)

    /**
     * node.requireLayoutNode(), as the drag-and-drop bounds check reads it: the layout node's
     * inner coordinator ([LayoutNodeStand.w] nodes, [Chain.c] innerCoordinator), held as the
     * [t_2] stand-in (LayoutNode and NodeCoordinator are internal to Compose UI).
     */
    @JvmStatic
    fun v(node: DelegatableNode): LayoutNodeStand = LayoutNodeStand(t_2(node.requireLayoutNode().innerCoordinator))

    /** A layout node as the bounds check reads it: [w] its node chain. */
    class LayoutNodeStand(coordinator: t_2) {
        @JvmField
        val w: Chain = Chain(coordinator)
    }

    /** A layout node's node chain: [c] its inner coordinator. */
    class Chain(@JvmField val c: t_2)
}

/** The owner's focus owner (Owner.focusOwner, internal to Compose UI), for callers outside it. */
internal val Owner.focusOwner: androidx.compose.ui.focus.FocusOwner
    get() = (this as Owner).focusOwner

/**
 * DelegatableNodeKt's MutableVector<Modifier.Node>?.pop() under its R8 name b1.f.f (the library
 * keeps it private, so it is written out here): the last node of [stack], removed, or null when
 * there is none.
 */
fun f_2.f(stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?): androidx.compose.ui.Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
