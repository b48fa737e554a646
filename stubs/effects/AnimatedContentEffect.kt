/**
 * Stands in for the onDispose results of library DisposableEffects (anonymous
 * DisposableEffectResult objects in the libraries) under the mangled path
 * effects.AnimatedContentEffect, one per [kind] as callbacks2.SwitchLambda builds them: 8 removes
 * the lifecycle observer [second] from [first]; 9 cancels the press still held in the state
 * [first] on the interaction source [second]; 12 and 13 unregister the component callbacks
 * [second] from the application context of [first].
 */
package effects

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class AnimatedContentEffect(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            8 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
            9 -> {
                val pressed = first as MutableState<PressInteraction.Press?>
                val press = pressed.value
                if (press != null) {
                    (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(press))
                    pressed.value = null
                }
            }
            else -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
        }
    }
}
