/**
 * Stands in for Compose UI's AndroidView (androidx.compose.ui.viewinterop.AndroidView) under its R8
 * name a, as the hand-written composables call it with their composer, changed flags and defaults
 * mask: [b] hosts the view [factory] makes. A modifier or update that the mask leaves to its default
 * (or that is null) is Modifier or no update. Hands on to Compose UI.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object a_2 {
    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T : View> b(factory: (Context) -> T, modifier: Modifier?, update: ((T) -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        val hostModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val hostUpdate: (View) -> Unit = if (defaults and 4 != 0 || update == null) ({}) else ({ view -> update(view as T) })
        // As the runtime's composable lambda (a cast to a function type would ask its arity, which it gives as 2).
        (androidView as ComposableLambda).invoke(factory, hostModifier, hostUpdate, composer, 0)
    }

    private val androidView: @Composable ((Context) -> View, Modifier, (View) -> Unit) -> Unit =
        { factory, modifier, update -> AndroidView(factory = factory, modifier = modifier, update = update) }
}
