/**
 * Stands in for Compose Material's exposed dropdown menu OnGlobalLayoutListener under its R8 name
 * C1: calls [b] on each global layout of the view [a] while it is attached; [c] says whether it
 * is listening to global layouts. Disposing it removes both listeners.
 */
package app.core2

import android.view.View
import android.view.ViewTreeObserver

class C1_2(
    @JvmField val a: View,
    @JvmField val b: () -> Unit,
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    @JvmField
    var c: Boolean = false

    init {
        a.addOnAttachStateChangeListener(this)
        register()
    }

    override fun onViewAttachedToWindow(v: View) = register()

    override fun onViewDetachedFromWindow(v: View) {
        if (!c) return
        a.viewTreeObserver.removeOnGlobalLayoutListener(this)
        c = false
    }

    override fun onGlobalLayout() = b()

    private fun register() {
        if (c || !a.isAttachedToWindow) return
        a.viewTreeObserver.addOnGlobalLayoutListener(this)
        c = true
    }
}
