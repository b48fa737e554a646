/**
 * Stands in for Compose UI's Layout composable under its R8 name Z0.a0, as the hand-written
 * composables call it with their composer: [a] is Layout(content, modifier, measurePolicy). Hands
 * on to Compose. [K_2] is MeasurePolicy, as the callers cast it.
 */
package Z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow

typealias K_2 = MeasurePolicy

object a0_2 {
    /** Layout(content, modifier, measurePolicy); content is a composable lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        // Called as the runtime's ComposableLambda: a cast to a five-argument function type would fail
        // Kotlin's arity check, which takes a composable lambda for a two-argument one.
        (layout as ComposableLambda).invoke(modifier, content as @Composable () -> Unit, measurePolicy, composer, 0)
    }

    /**
     * The coordinates' bounds in the window (LayoutCoordinates.boundsInWindow), as the I0.d_2 rect
     * stand-in. Guess: the one call site (ui.DispatchingLambda kind 22, never built) does not tell
     * window from root bounds.
     */
    @JvmStatic
    fun f(coordinates: androidx.compose.ui.layout.LayoutCoordinates): I0.d_2 =
        coordinates.boundsInWindow().let { I0.d_2(it.left, it.top, it.right, it.bottom) }

    private val layout: @Composable (Modifier, @Composable () -> Unit, MeasurePolicy) -> Unit =
        { modifier, content, measurePolicy -> Layout(content, modifier, measurePolicy) }
}
