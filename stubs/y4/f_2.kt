/**
 * Stands in for MoEngage's analytics helper under its R8 name y4.f (MoEngage is not served): [R]
 * sets a user attribute by name. MoEngage is not served, so it is sent nowhere.
 */
package y4

import android.content.Context

object f_2 {
    /** enter togetherWith exit: the ContentTransform of the two. */
    @JvmStatic
    fun T(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition): androidx.compose.animation.ContentTransform =
        androidx.compose.animation.ContentTransform(enter, exit)

    @JvmStatic
    fun R(context: Context, name: String, value: Any?) {}
}
