/**
 * Stands in for an unidentified library composable under its R8 name P0.b ([c] takes a P0.M_2 and
 * a map of values, with the composer): only bridge.ScreenLambda variant 18, which nothing builds,
 * calls it, so it draws nothing.
 */
package P0

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(state: M_2, values: Map<*, *>, composer: Composer, changed: Int) {
    }
}
