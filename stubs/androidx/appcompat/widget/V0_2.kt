package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Stands in for AppCompat's drawable manager under its R8 name: c loads a drawable, vectors too. */
class V0_2 private constructor() {
    fun c(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    companion object {
        private val instance = V0_2()

        @JvmStatic
        fun b(): V0_2 = instance
    }
}
