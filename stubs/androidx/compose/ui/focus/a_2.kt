/**
 * Stands in for Compose UI's FocusChangedModifierKt under its R8 name androidx.compose.ui.focus.a:
 * [b] is Modifier.onFocusChanged, handed on.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.onFocusChanged(onFocusChanged) */
    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
