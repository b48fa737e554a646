package app.focus

import androidx.compose.ui.Modifier.Node

/**
 * Forwards focus state changes to [dispatcher], skipping repeats of the last seen state.
 */
class FocusStateChangeNode : Node(), FocusStateObserver {
    lateinit var dispatcher: (FocusStateImpl) -> Unit
    var focusState: FocusStateImpl? = null

    override fun onFocusStateChanged(focusState: FocusStateImpl) {
        // focusState starts null, so the first call always dispatches; dispatcher must be assigned
        // before then.
        if (this.focusState != focusState) {
            this.focusState = focusState
            dispatcher(focusState)
        }
    }
}
