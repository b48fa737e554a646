package app.product2

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local of the style that ScreenContentLambda kind 0 provides to its content ([a];
 * its [Provider.a] gives the provided value). No caller builds that kind, so no live path reaches
 * it, and nothing in the tree reads the style.
 */
object StyleLocals {
    @JvmField
    val a = Provider()

    class Provider {
        private val local = staticCompositionLocalOf<T5.g_2?> { null }

        fun a(style: T5.g_2): ProvidedValue<T5.g_2?> = local provides style
    }
}
