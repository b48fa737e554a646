/*
 * Stands in for Compose animation's AnimatedContent DisposableEffect lambda (the one keyed on a
 * content's visibility scope): when that content leaves the composition, its state is taken out of
 * the currently visible list and its target size out of the root scope's size map. [kind] as the
 * call site built it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ContentVisibilityEffect(
    private val currentlyVisible: A0.x<Any?>,
    private val stateForContent: Any?,
    private val rootScope: H.p_2,
    @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = with(scope) {
        onDispose {
            currentlyVisible.remove(stateForContent)
            @Suppress("UNCHECKED_CAST")
            (rootScope.targetSizeMap as androidx.collection.MutableScatterMap<Any?, *>).remove(stateForContent)
        }
    }
}
