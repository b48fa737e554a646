/**
 * Stands in for Compose UI's AndroidComposeView.onRequestFocusForOwner under the R8 name
 * dispatch2.ProductActionAdapter calls (AndroidComposeView.d): the class is internal and the member
 * private in the served library, so the work is done here: a view that is focused or holds focus
 * answers true; otherwise the view is asked for focus in the Android direction of the focus
 * direction (down when there is none) from the previously focused rectangle. The library asks
 * View's own requestFocus (super); from outside, the view's requestFocus is asked.
 */
package app.dispatch2

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import H0.a

object AndroidComposeViewStand {
    @JvmStatic
    fun d(view: View, direction: FocusDirection?, rect: I0.d_2?): Boolean {
        if (view.isFocused || view.hasFocus()) return true
        val androidDirection = direction?.let { H0.e_2.I(it.a) } ?: View.FOCUS_DOWN
        val previous = rect?.let { android.graphics.Rect(it.a.toInt(), it.b.toInt(), it.c.toInt(), it.d.toInt()) }
        return view.requestFocus(androidDirection, previous)
    }
}
