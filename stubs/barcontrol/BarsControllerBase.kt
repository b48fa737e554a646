/*
 * Stands in for AndroidX Core's WindowInsetsControllerCompat.Impl (package-private) under the name
 * account2's screen lambda gives it (barcontrol.BarsControllerBase): the API-level form of the
 * insets controller. Its kinds (windowinsets.ModernBarsController, LegacyBarsController) hand on
 * to the public WindowInsetsControllerCompat.
 */
package barcontrol

/** Hides the system bars and sets how they come back. */
abstract class BarsControllerBase {
    /** Hides the bars of the WindowInsets types in [types]. */
    abstract fun hide(types: Int)

    /** The bars' behaviour when hidden (WindowInsetsControllerCompat.BEHAVIOR_*). */
    abstract fun setBehavior(behavior: Int)
}
