/**
 * Stands in for AndroidX Transition's ViewUtils Api29Impl under the R8 name i4.I_2 (package-private
 * in the library, so it has no served class to hand on to): the API 29 transition alpha of a view,
 * [a] read and [b] written, through the framework View methods it calls.
 */
package i4

import android.view.View

object I_2 {
    /** The view's transition alpha. */
    @JvmStatic
    fun a(view: View): Float = view.transitionAlpha

    /** Sets the view's transition alpha. */
    @JvmStatic
    fun b(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
