/*
 * Stands in for Compose UI's FocusOwnerImpl under its R8 name b (androidx.compose.ui.focus.b_2), with
 * the members app.focus.FocusActionFunction (kind 1) and app.ui.callbacks.LambdaDispatcher2 read:
 * f its root focus node, c its onClearFocusForOwner callback (private there; c runs it through the
 * owner's clearFocus, which, with the root already Inactive as at the caller, only clears the owner's focus).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.focus

internal typealias b_2 = FocusOwnerImpl

/** The root focus target. */
internal val b_2.f: FocusTargetNode
    get() = rootFocusNode

/** Clears focus from the owning view. */
internal val b_2.c: () -> Unit
    get() = { clearFocus(force = true, refreshFocusEvents = false, clearOwnerFocus = true, focusDirection = FocusDirection.Exit) }
