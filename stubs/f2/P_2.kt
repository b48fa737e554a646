/**
 * Stands in for androidx.core's ViewCompat under its R8 name f2.P: [u] sets or clears a view's
 * window insets listener, handing on to ViewCompat.
 */
package f2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object P_2 {
    /** ViewCompat.setOnApplyWindowInsetsListener */
    @JvmStatic
    fun u(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
