/*
 * Lets one Observer serve several kinds of target: kind 0 calls an ActionLambda, kinds 1 to 4 call
 * a DebuggerCallback, and any other kind assigns the value to a Compose MutableState.
 */
package app.repository

import app.debugger.DebuggerCallback

/**
 * Forwards each observed value to the target selected by [kind].
 */
internal class ObserverAdapter(private val target: Any?, private val kind: Int) : androidx.lifecycle.Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as app.ui.callbacks.ActionLambda)(value)
            1 -> (target as DebuggerCallback)(value)
            2 -> (target as DebuggerCallback)(value)
            3 -> (target as DebuggerCallback)(value)
            4 -> (target as DebuggerCallback)(value)
            else -> (target as androidx.compose.runtime.MutableState<Any?>).value = value
        }
    }
}
