/*
 * Stands in for androidx.activity's OnBackPressedDispatcher under its R8 name y
 * (androidx.activity.y_2), with the one member app.focus.FocusActionFunction (kinds 12, 13) calls:
 * e, updateEnabledCallbacks (private there; handed on to by reflection), which a callback's
 * enabled change runs.
 */
package androidx.activity

typealias y_2 = OnBackPressedDispatcher

/** Recounts the enabled callbacks and updates the dispatcher's state from them. */
fun y_2.e() {
    OnBackPressedDispatcher::class.java.getDeclaredMethod("updateEnabledCallbacks").also { it.isAccessible = true }
        .invoke(this)
}
