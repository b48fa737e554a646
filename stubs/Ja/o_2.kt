/*
 * Stands in for the dispose of Maps Compose's MapLifecycle effect, under its R8 name Ja.o. The
 * library keeps it private, so this class does that work itself: the lifecycle observer and the
 * component callbacks registered for the map view are removed again.
 */
package Ja

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class o_2(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val context: Context,
    private val callbacks: ComponentCallbacks,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        context.unregisterComponentCallbacks(callbacks)
    }
}
