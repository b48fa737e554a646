/*
 * Pairs a view with its possibly-null window and, only when a window exists, creates a
 * StatusBarController for the two when the holder is constructed.
 */
package app.statusbar

import android.view.View
import android.view.Window
import systemui.StatusBarController

class ViewWindowHolder(val view: View, val window: Window?) :
    StatusBarColorTarget {
    val statusBarController: StatusBarController? = window?.let {
        StatusBarController(view, it)
    }
}
