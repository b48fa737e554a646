/*
 * Stands in for AndroidX Core's WindowInsetsControllerCompat under the name account2's screen
 * lambda gives it (insetsutil.WindowBarsController), built from the decor view and its window:
 * hands on to the real controller.
 */
package insetsutil

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** Shows and hides the system bars of [window]. */
class WindowBarsController(view: View, window: Window) {
    private val controller = WindowInsetsControllerCompat(window, view)

    /** Hides the bars of the WindowInsets types in [types]. */
    fun hide(types: Int) = controller.hide(types)

    /** The bars' behaviour when hidden (WindowInsetsControllerCompat.BEHAVIOR_*). */
    fun setBehavior(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }
}
