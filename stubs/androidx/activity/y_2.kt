/*
 * Stands in for androidx.activity's OnBackPressedDispatcher under its R8 name y
 * (androidx.activity.y_2), with the one member app.focus.FocusActionFunction (kinds 12, 13) calls:
 * e, updateEnabledCallbacks (private there), which a callback's enabled change runs; e runs it through
 * the public addCallback/remove of a disabled callback, each of which recounts the enabled callbacks.
 */
package androidx.activity

typealias y_2 = OnBackPressedDispatcher

/** Recounts the enabled callbacks and updates the dispatcher's state from them. */
fun y_2.e() {
    val probe = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }
    addCallback(probe)
    probe.remove()
}
