/**
 * Stands in for Compose UI's NestedScrollModifierKt under its R8 name
 * androidx.compose.ui.input.nestedscroll.a: [a] is Modifier.nestedScroll(connection, dispatcher).
 * Hands on to the real one.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.nestedScroll(connection, dispatcher) */
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
