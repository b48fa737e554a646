package app.statusbar

import androidx.compose.ui.graphics.Color
import graphics.ThemeColors

interface StatusBarColorTarget {

    fun applyStatusBarColor(color: Long, isInFocus: Boolean) {
        val colorTransform = StatusBarSupport.transformColor
        // Every implementer must be a ViewWindowHolder, or this cast throws ClassCastException.
        val viewWindowHolder = this as ViewWindowHolder

        val statusBarController = viewWindowHolder.statusBarController
        if (statusBarController != null) {
            statusBarController.composeHelper.updateAppearance(isInFocus)
        }

        // Transform the color only if the flag is set and the helper does not report it expanded
        val applyColor =
            if (isInFocus && (statusBarController == null || !statusBarController.composeHelper.isExpanded)) {
                // Only this branch applies the scrim. Unfocused or expanded bars get the color
                // unchanged.
                colorTransform(Color(color.toULong())).value.toLong()
            } else {
                color
            }

        // Apply status bar color
        viewWindowHolder.window?.statusBarColor = ThemeColors.toArgb(applyColor)
    }
}
