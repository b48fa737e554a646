/*
 * Stands in for AppCompat's window delegate (androidx.appcompat.app.AppCompatDelegateImpl) and its
 * panel record (AppCompatDelegateImpl.PanelFeatureState), whose members AppCompat keeps private or
 * package-private, under the names androidx.lifecycle.U_2 uses for its panel menu callback: the
 * window's panels, and closing one with or without telling the window callback.
 */
package support

import android.view.Menu
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** One panel of the window: its feature id, its menu, and whether it is shown. */
class PanelState(@JvmField val featureId: Int) {
    @JvmField var menu: MenuBuilder? = null
    @JvmField var decorView: ViewGroup? = null
    @JvmField var isOpen = false
}

/** The panels of [window]; [actionBarEnabled] and [destroyed] as the activity set them. */
open class WindowDelegate(@JvmField val window: Window) {
    @JvmField var panels: Array<PanelState?>? = null
    @JvmField var actionBarEnabled = false
    @JvmField var destroyed = false

    /** Tells the window callback that [panel] (or the panel of [featureId]) closed with [menu]. */
    open fun dispatchPanelClosed(featureId: Int, panel: PanelState?, menu: Menu?) {
        var closed = panel
        var closedMenu = menu
        if (closedMenu == null) {
            val all = panels
            if (closed == null && all != null && featureId >= 0 && featureId < all.size) closed = all[featureId]
            if (closed != null) closedMenu = closed.menu
        }
        // A panel that is not open was closed before; the callback hears of it once.
        if (closed != null && !closed.isOpen) return
        if (!destroyed && closedMenu != null) window.callback?.onPanelClosed(featureId, closedMenu)
    }

    /** Removes [panel]'s view from the window; with [notify] the window callback hears of it. */
    open fun closePanel(panel: PanelState, notify: Boolean) {
        val decor = panel.decorView
        if (panel.isOpen && decor != null) {
            window.windowManager.removeView(decor)
            if (notify) dispatchPanelClosed(panel.featureId, panel, null)
        }
        panel.isOpen = false
    }
}
