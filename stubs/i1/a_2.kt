/**
 * Stands in for Compose UI's AccessibilityAction constructor (label, action) under its R8 name
 * i1.a_2. The R8-merged action classes are typed loosely (Function1<Any?, Any?>), so the action is
 * taken as it comes and typed by the key it is set under.
 */
package i1

import androidx.compose.ui.semantics.AccessibilityAction

/** AccessibilityAction(label, action) */
@Suppress("UNCHECKED_CAST")
fun <T : Function<Boolean>> a_2(label: String?, action: Any?): AccessibilityAction<T> =
    AccessibilityAction(label, action as T?)
