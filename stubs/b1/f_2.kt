/*
 * Stands in for Compose UI's DelegatableNode helpers (DelegatableNodeKt, internal to the library)
 * under their R8 name b1.f, handing on to them: [w] requireOwner; [f] is the file's private
 * MutableVector<Modifier.Node>?.pop(), written out here (the library keeps it private).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object f_2 {
    /** node.requireOwner() */
    @JvmStatic
    internal fun w(node: DelegatableNode): Owner = node.requireOwner()

    /** stack.pop(): the last node of [stack], removed, or null when there is none. */
    @JvmStatic
    fun f(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

/** The owner's focus owner (Owner.focusOwner, internal to Compose UI), for callers outside it. */
internal val Owner.focusOwner: androidx.compose.ui.focus.FocusOwner
    get() = (this as Owner).focusOwner
