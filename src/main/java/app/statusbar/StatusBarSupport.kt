/*
 * Holds the shared scrim color and color transform for status bar tinting, and builds a
 * ViewWindowHolder for the current composable's view. The window is looked up first from a dialog
 * parent and otherwise by walking the context chain to an Activity. When neither path finds a
 * window, the holder gets a null window.
 */
package app.statusbar

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import graphics.ThemeColors
import androidx.compose.ui.window.DialogWindowProvider

object StatusBarSupport {

    /**
     * Black at alpha 0.3 in sRGB, which ColorTransform blends with the incoming color.
     */
    val scrimColor = ThemeColors.rgba(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.Srgb)

    val transformColor = ColorTransform

    // Recreated only when the view or window changes
    @Composable
    fun rememberViewWindowHolder(): ViewWindowHolder {
        val localView: View = LocalView.current
        // A dialog's own window wins over the hosting Activity's window.
        val window = (localView.parent as? DialogWindowProvider)?.window ?: run {
            var context = localView.context
            var window: Window? = null
            // The loop unwraps ContextWrappers until it reaches an Activity, or breaks with window
            // still null at a context that is neither.
            while (true) {
                when (context) {
                    is Activity -> {
                        window = context.window
                        break
                    }
                    is ContextWrapper -> {
                        context = context.baseContext
                    }
                    else -> {
                        break
                    }
                }
            }
            window
        }

        // Keyed on both the view and the window, so a new holder, and with it a new controller, is
        // built only when either one changes.
        return remember(localView, window) {
            ViewWindowHolder(view = localView, window = window)
        }
    }
}
