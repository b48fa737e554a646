/**
 * Stands in for foundation's BringIntoViewRequesterKt under its R8 name
 * androidx.compose.foundation.relocation.a: [a] is Modifier.bringIntoViewRequester, handed on.
 */
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.bringIntoViewRequester(requester) */
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
