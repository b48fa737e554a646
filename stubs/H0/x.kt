/**
 * Stands in for the window insets library's ViewWindowInsetObserver under its R8 name H0.x:
 * observes the insets of the view [c]; [b] says whether it is observing and [d] is the listener
 * that asks for insets again each time the view is attached.
 */
package H0

import android.view.View
import W6.m_2

class x(@JvmField val c: View) {
    @JvmField
    var b: Boolean = false

    @JvmField
    val d: m_2 = m_2()
}
