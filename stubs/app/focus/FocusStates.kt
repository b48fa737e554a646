/**
 * Stands in for Compose UI's focus internals as the focus nodes in app.focus name them:
 * [FocusStateImpl] the focus state of a focus target (active, its parent active, captured,
 * inactive), with FocusState's reads, and [FocusStateObserver] a node told of each change of it.
 */
package app.focus

import androidx.compose.ui.focus.FocusState

enum class FocusStateImpl : FocusState {
    Active, ActiveParent, Captured, Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured
}

interface FocusStateObserver {
    fun onFocusStateChanged(focusState: FocusStateImpl)
}
