/**
 * Stands in for the empty `onDispose {}` results that R8 merged under the name I.o0 (the int is
 * the merged class's kind): a DisposableEffect whose effect leaves nothing to undo.
 */
package I

import androidx.compose.runtime.DisposableEffectResult

class o0_2(@Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
