/**
 * Stands in for Compose Foundation's merged Function1 lambdas under the R8 name V0.u; kind 12 (the
 * only one built) is the text field press modifier's DisposableEffect: on dispose, a press still held
 * in [first] (a MutableState of the PressInteraction.Press) is cancelled on the interaction source
 * [second] and cleared.
 */
package V0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class u_2(
    @Suppress("unused") private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val pressed = first as MutableState<PressInteraction.Press?>
        val source = second as MutableInteractionSource?
        return object : DisposableEffectResult {
            override fun dispose() {
                pressed.value?.let { press ->
                    source?.tryEmit(PressInteraction.Cancel(press))
                    pressed.value = null
                }
            }
        }
    }
}
