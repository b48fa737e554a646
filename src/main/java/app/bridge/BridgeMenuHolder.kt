package app.bridge

import android.view.Menu
import android.view.Window
import android.widget.Toolbar

/**
 * The options panel of an action bar that a [toolbar] stands in for: the window [callback] that
 * creates and prepares the panel, and the toolbar's menu it fills (app.tasks.TaskRunner kind 26
 * rebuilds it).
 */
class BridgeMenuHolder(private val toolbar: Toolbar, val callback: Window.Callback) {
    /** The toolbar's menu, made on first use. */
    fun buildMenu(): Menu = toolbar.menu
}
