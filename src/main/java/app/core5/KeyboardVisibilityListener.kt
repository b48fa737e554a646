package app.core5

import android.graphics.Rect
import android.view.View

/**
 * Tells whether the soft keyboard is showing, from how much of [rootView]'s window the keyboard
 * covers. MainActivity calls [onLayoutChanged] on every global layout of its decor view and hides
 * the tab bar while the keyboard is up.
 */
class KeyboardVisibilityListener {
    var rootView: View? = null

    /** Called with the new visibility each time it changes. */
    var onKeyboardVisibilityChanged: ((Boolean) -> Unit)? = null

    private var keyboardVisible = false

    fun onLayoutChanged() {
        val view = rootView ?: return
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val screenHeight = view.rootView.height
        // A keyboard covers well over the 15% that status and navigation bars take.
        val visible = screenHeight - frame.bottom > screenHeight * 0.15
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            onKeyboardVisibilityChanged?.invoke(visible)
        }
    }
}
