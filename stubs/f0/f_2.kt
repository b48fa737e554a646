/**
 * Stands in for the Material 3 layout R8 named f0.f that the never-built product2
 * ScreenContentLambda kind 20 hands its top and bottom bars to; the files do not tell which one it
 * is and no live path reaches it, so [a] draws nothing.
 */
package f0

object f_2 {
    @JvmStatic
    fun a(topBar: Any?, bottomBar: Any?, composer: Any?, changed: Int) {}
}
