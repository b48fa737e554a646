/*
 * Stands in for the result of CoreTextField's input-session DisposableEffect under its R8 name
 * a0.v: its onDispose block, which has nothing to undo.
 */
package a0

import androidx.compose.runtime.DisposableEffectResult

class v_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
