/*
 * Stands in for AndroidX Core's insets controller pieces under the names account2's screen lambda
 * gives them: ModernBarsController and
 * LegacyBarsController are WindowInsetsControllerCompat.Impl30 and Impl20 (package-private), which
 * hand on to the public WindowInsetsControllerCompat built for the same window.
 */
package windowinsets

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat
import barcontrol.BarsControllerBase

/** The controller on API 30 and later, over the platform's [insetsController] (none before the window is attached: nothing to hide). */
class ModernBarsController(
    private val insetsController: WindowInsetsController?,
    private val keyboardControl: SoftwareKeyboardControllerCompat,
) : BarsControllerBase() {
    /** The window whose bars are controlled, set after construction. */
    var window: Window? = null

    private val controller: WindowInsetsControllerCompat?
        get() = insetsController?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it) }

    override fun hide(types: Int) {
        controller?.hide(types)
    }

    override fun setBehavior(behavior: Int) {
        controller?.systemBarsBehavior = behavior
    }
}

/** The controller before API 30, over the window's decor view flags. */
class LegacyBarsController(
    private val window: Window,
    private val keyboardControl: SoftwareKeyboardControllerCompat,
) : BarsControllerBase() {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    override fun hide(types: Int) = controller.hide(types)

    override fun setBehavior(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }
}
