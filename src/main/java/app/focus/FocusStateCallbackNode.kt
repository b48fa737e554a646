/*
 * Forwards every focus state change to dispatcher, repeats included; dispatcher must be set before
 * the first callback, or the lateinit access throws.
 */
package app.focus

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier.Node

class FocusStateCallbackNode : Node(), FocusStateObserver {
    lateinit var dispatcher: Lambda<*>

    @Suppress("UNCHECKED_CAST")
    override fun onFocusStateChanged(focusState: FocusStateImpl) {
        (dispatcher as (FocusStateImpl) -> Any?).invoke(focusState)
    }
}
