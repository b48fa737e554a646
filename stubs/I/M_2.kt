/**
 * Stands in for the DisposableEffect results that R8 merged under the name I.M (the int is the
 * merged class's kind), each undoing what its effect did to the two captured values: kind 6 hands
 * a view's insets listener back (WindowInsetsHolder.decrementAccessors, as the insets holder's
 * effect incremented them), kind 14 takes an observer off its lifecycle. For kinds 5 and 7
 * (keys.NavigationEvent's kinds 13 and 25) nothing tells what their effects set up, so disposing
 * them undoes nothing. WindowInsetsHolder is internal to foundation-layout.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package I

import android.view.View
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class M_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (first as WindowInsetsHolder).decrementAccessors(second as View)
            14 -> (second as Lifecycle).removeObserver(first as LifecycleObserver)
            else -> {}
        }
    }
}
