/**
 * Stands in for androidx.core's ViewCompat under its R8 name f2.c0 (the window insets animation
 * part): [p] sets or clears a view's insets animation callback, handing on to ViewCompat.
 */
package f2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object c0_2 {
    /** ViewCompat.setWindowInsetsAnimationCallback */
    @JvmStatic
    fun p(view: View, callback: WindowInsetsAnimationCompat.Callback?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
