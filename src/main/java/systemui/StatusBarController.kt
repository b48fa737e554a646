package systemui

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Controls the status bar of [window] as seen from [view]: [composeHelper] sets and reports
 * whether the bar draws dark (light-appearance) icons.
 */
class StatusBarController(val view: View, val window: Window) {

    val composeHelper = StatusBarAppearance(WindowCompat.getInsetsController(window, view))
}

/**
 * The status bar's appearance through the window's [WindowInsetsControllerCompat]:
 * [updateAppearance] asks for dark icons, [isExpanded] says whether the bar has them.
 */
class StatusBarAppearance(private val insetsController: WindowInsetsControllerCompat) {

    val isExpanded: Boolean
        get() = insetsController.isAppearanceLightStatusBars

    fun updateAppearance(darkIcons: Boolean) {
        insetsController.isAppearanceLightStatusBars = darkIcons
    }
}
