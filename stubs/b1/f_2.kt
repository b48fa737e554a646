/*
 * Stands in for Compose UI's DelegatableNode helpers (DelegatableNodeKt, internal to the library)
 * under their R8 name b1.f, handing on to them: [w] requireOwner, [i] currentValueOf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.currentValueOf

object f_2 {
    /** node.requireOwner() */
    @JvmStatic
    internal fun w(node: DelegatableNode): Owner = node.requireOwner()

    /** node.currentValueOf(local) */
    @JvmStatic
    fun i(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        @Suppress("UNCHECKED_CAST") node.currentValueOf(local as androidx.compose.runtime.CompositionLocal<Any?>)
}

/** The owner's focus owner (Owner.focusOwner, internal to Compose UI), for callers outside it. */
internal val Owner.focusOwner: androidx.compose.ui.focus.FocusOwner
    get() = (this as Owner).focusOwner
