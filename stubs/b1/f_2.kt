/*
 * Stands in for Compose UI's DelegatableNode helpers (DelegatableNodeKt, internal to the library)
 * under their R8 name b1.f, handing on to them: [w] requireOwner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object f_2 {
    /** node.requireOwner() */
    @JvmStatic
    internal fun w(node: DelegatableNode): Owner = node.requireOwner()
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
