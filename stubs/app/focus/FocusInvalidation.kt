/*
 * Stands in for Compose UI's focus invalidation (FocusInvalidationManager.invalidateNodes) under the
 * names app.focus.FocusActionFunction (kind 0) uses: FlowKey is the FocusInvalidationManager,
 * Focusable its FocusTargetNode, FocusCheck the focus-event helpers of FocusEventModifierNode.kt,
 * firstDelegate a DelegatingNode's delegate, onFocusStateChanged FocusEventModifierNode.onFocusEvent;
 * FocusCheck.requestFocus and moveFocus (for FocusFunction1 and ParameterizedFunction) hand on to
 * FocusTransactions' requestFocus.
 * The manager keeps its node sets and its owner callback in private fields that no entry exposes,
 * so those are still read off the fields; everything else hands on to Compose UI's own members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.calculateBoundingRect
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.platform.AndroidComposeView

/** Compose UI's FocusInvalidationManager. */
internal typealias FlowKey = FocusInvalidationManager

/** Compose UI's FocusTargetNode. */
internal typealias Focusable = FocusTargetNode

private fun FlowKey.privateField(name: String): Any? =
    FocusInvalidationManager::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The properties nodes scheduled for invalidation. */
internal val FlowKey.focusPropertiesNodes: MutableScatterSet<FocusPropertiesModifierNode>
    get() = privateField("focusPropertiesNodes") as MutableScatterSet<FocusPropertiesModifierNode>

/** The focus event nodes scheduled for invalidation. */
internal val FlowKey.focusEventNodes: MutableScatterSet<FocusEventModifierNode>
    get() = privateField("focusEventNodes") as MutableScatterSet<FocusEventModifierNode>

/** The focus targets scheduled for invalidation. */
internal val FlowKey.focusTargetNodes: MutableScatterSet<Focusable>
    get() = privateField("focusTargetNodes") as MutableScatterSet<Focusable>

/** The targets whose event nodes were left to the target pass (focusTargetsWithInvalidatedFocusEvents). */
internal val FlowKey.invalidatedTargetNodes: MutableScatterSet<Focusable>
    get() = privateField("focusTargetsWithInvalidatedFocusEvents") as MutableScatterSet<Focusable>

/** The owner's callback run once the changes are applied (invalidateOwnerFocusState). */
internal val FlowKey.onChangesApplied: () -> Unit
    get() = privateField("invalidateOwnerFocusState") as () -> Unit

/** The first node this node delegates to. */
internal val DelegatingNode.firstDelegate: Modifier.Node?
    get() = delegate

/** FocusEventModifierNode.onFocusEvent. */
internal fun FocusEventModifierNode.onFocusStateChanged(focusState: FocusState) = onFocusEvent(focusState)

/** The focus-event helpers of Compose UI's FocusEventModifierNode.kt. */
internal object FocusCheck {
    /** The state an event node over several focus targets reports (FocusEventModifierNode.getFocusState). */
    fun focusStateOf(node: FocusEventModifierNode): FocusState = node.getFocusState()

    /** Tells the event nodes above [target] of its state (refreshFocusEventNodes). */
    fun refreshFocusEvents(target: Focusable) = target.refreshFocusEventNodes()

    /** Gives [target] focus (FocusTargetNode.requestFocus). */
    fun requestFocus(target: Focusable): Boolean = target.requestFocus()

    /**
     * Gives [target] focus as a move in the FocusDirection whose value is [direction] (the
     * requestFocus(focusDirection) that FocusOwnerImpl.moveFocus calls on the target its search
     * found); null when the target's custom enter/exit cancels the move.
     */
    fun moveFocus(target: Focusable, direction: Int): Boolean? = target.requestFocus(FocusDirection(direction))
}

/**
 * AndroidComposeView's onFetchFocusRect (private there), done here as it does it: the focus owner's
 * focused area while the view itself is focused, else the bounds of the focused child view, or null.
 */
internal fun AndroidComposeView.w(): Rect? =
    if (isFocused) focusOwner.getFocusRect() else findFocus()?.calculateBoundingRect()
