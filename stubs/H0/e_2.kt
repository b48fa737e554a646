/*
 * Stands in for Compose UI's focus interop helpers (FocusInteropUtils.android.kt, internal to the
 * library) under their R8 name H0.e, handing on to them: [I] a direction value's Android View focus
 * direction (null for Enter, Exit and none), [D] a view's requestInteropFocus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

object e_2 {
    /** toAndroidFocusDirection of the direction with [direction]'s value */
    @JvmStatic
    fun I(direction: Int): Int? = directionOf(direction)?.toAndroidFocusDirection()

    /** view.requestInteropFocus(direction, rect) */
    @JvmStatic
    fun D(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
