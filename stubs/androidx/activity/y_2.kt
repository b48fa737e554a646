/*
 * Hands on to androidx.activity's OnBackPressedDispatcher for the one member
 * app.focus.FocusActionFunction (kinds 12, 13) calls under its R8 name:
 * e, updateEnabledCallbacks (private there), which a callback's enabled change runs; e runs it through
 * the public addCallback/remove of a disabled callback, each of which recounts the enabled callbacks.
 */
package androidx.activity

import androidx.activity.OnBackPressedDispatcher

/** Recounts the enabled callbacks and updates the dispatcher's state from them. */
fun OnBackPressedDispatcher.e() {
    val probe = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }
    addCallback(probe)
    probe.remove()
}
