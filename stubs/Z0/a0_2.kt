/**
 * Stands in for Compose UI's Layout composable under its R8 name Z0.a0, as the hand-written
 * composables call it with their composer: [a] is Layout(content, modifier, measurePolicy). Hands
 * on to Compose. [K_2] is MeasurePolicy, as the callers cast it.
 */
package Z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

typealias K_2 = MeasurePolicy

object a0_2 {
    /** Layout(content, modifier, measurePolicy); content is a composable lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        (layout as (Modifier, @Composable () -> Unit, MeasurePolicy, Composer, Int) -> Unit)(
            modifier, content as @Composable () -> Unit, measurePolicy, composer, 0
        )
    }

    private val layout: @Composable (Modifier, @Composable () -> Unit, MeasurePolicy) -> Unit =
        { modifier, content, measurePolicy -> Layout(content, modifier, measurePolicy) }
}
