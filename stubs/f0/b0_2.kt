/**
 * Stands in for the Material 3 composition local R8 named f0.b0 that the never-built product2
 * ScreenContentLambda kind 21 provides a colour through ([a] the local, whose [Local.a] pairs it
 * with a value); the files do not tell which local it is and no live path reaches it, so it is
 * a local of its own holding the colour.
 */
package f0

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

object b0_2 {
    @JvmField
    val a: Local = Local()

    /** The local: [a] is provides(value). */
    class Local {
        private val local = compositionLocalOf<Any?> { null }

        fun a(value: Any?): ProvidedValue<Any?> = local provides value
    }
}
