/**
 * Stands in for the window insets observer's attach listener under its R8 name W6.m: asks for the
 * window insets again whenever the observed view is attached to a window.
 */
package W6

import android.view.View

class m_2 : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
