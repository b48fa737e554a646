/*
 * Callback that negates a boolean MutableState on every call, then sets dirty on the stored
 * Adapter.
 */
package app.product.cell

import D1.Adapter
import androidx.compose.runtime.MutableState

class ToggleStateAction(
    @JvmField val flagState: MutableState<Boolean>,
    @JvmField val scope: Adapter,
    @JvmField val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        val currentValue = flagState.value
        flagState.value = !currentValue
        scope.dirty = true
    }
}
