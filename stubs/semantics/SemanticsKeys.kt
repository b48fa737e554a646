/**
 * Stands in for the semantics key that app.ui.callbacks.ActionLambda kind 6 assigns a list to (a
 * library semantics property under the mangled path semantics). No live path reaches it (no caller
 * builds that kind), so assigning sets nothing.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsKeys {
    @JvmField
    val itemsKey = ItemsKey()

    class ItemsKey {
        fun assign(@Suppress("UNUSED_PARAMETER") receiver: SemanticsPropertyReceiver, @Suppress("UNUSED_PARAMETER") value: List<*>) {}
    }
}
