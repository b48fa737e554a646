/*
 * Stands in for the file-private helpers of Compose UI's FocusGroupNode.android.kt under their R8
 * name A1.n; the library keeps them private, so this object does their work itself: [c] the
 * embedded view of a focus group node, [b] the focused rect of the compose hierarchy moved into the
 * embedded view's coordinates (null when nothing has focus), [a] whether a view lies inside
 * another's parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A1

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusOwner

object n_2 {
    /** getView */
    @JvmStatic
    fun c(node: t_2): View = node.view

    /** getCurrentlyFocusedRect(focusOwner, hostView, embeddedView) */
    @JvmStatic
    internal fun b(focusOwner: FocusOwner, hostView: View, embeddedView: View): Rect? {
        val hostViewOffset = IntArray(2).also { hostView.getLocationOnScreen(it) }
        val embeddedViewOffset = IntArray(2).also { embeddedView.getLocationOnScreen(it) }
        val focusedRect = focusOwner.getFocusRect() ?: return null
        return Rect(
            focusedRect.left.toInt() + hostViewOffset[0] - embeddedViewOffset[0],
            focusedRect.top.toInt() + hostViewOffset[1] - embeddedViewOffset[1],
            focusedRect.right.toInt() + hostViewOffset[0] - embeddedViewOffset[0],
            focusedRect.bottom.toInt() + hostViewOffset[1] - embeddedViewOffset[1],
        )
    }

    /** containsDescendant: whether [other]'s parents reach [view]'s parent */
    @JvmStatic
    fun a(view: View, other: View): Boolean {
        var viewParent = other.parent
        while (viewParent != null) {
            if (viewParent === view.parent) return true
            viewParent = viewParent.parent
        }
        return false
    }
}
