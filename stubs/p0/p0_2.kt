/**
 * Stands in for Compose runtime's RecomposeScopeImpl under its R8 name p0.p0, as the hand-written
 * composables use it after endRestartGroup: setting [d] hands the restart lambda to the real
 * ScopeUpdateScope, wrapping the composer that recomposition passes.
 */
package p0

import androidx.compose.runtime.ScopeUpdateScope

class p0_2(private val scope: ScopeUpdateScope) {
    var d: Function2<*, *, *>? = null
        set(block) {
            field = block
            if (block != null) {
                @Suppress("UNCHECKED_CAST")
                val restart = block as Function2<Any?, Any?, Any?>
                scope.updateScope { composer, changed -> restart(p_2.of(composer), changed) }
            }
        }
}
