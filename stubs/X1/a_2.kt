/**
 * Stands in for androidx.core's DrawableCompat tint calls under their R8 name X1.a: hands on to
 * DrawableCompat.
 */
package X1

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object a_2 {
    /** Sets the drawable's tint colour. */
    @JvmStatic
    fun g(drawable: Drawable, tint: Int) = DrawableCompat.setTint(drawable, tint)

    /** Sets the drawable's tint list. */
    @JvmStatic
    fun h(drawable: Drawable, tint: ColorStateList?) = DrawableCompat.setTintList(drawable, tint)

    /** Sets the drawable's tint blending mode. */
    @JvmStatic
    fun i(drawable: Drawable, mode: PorterDuff.Mode) = DrawableCompat.setTintMode(drawable, mode)
}
