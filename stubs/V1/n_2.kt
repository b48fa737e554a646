/**
 * Stands in for androidx.core's ResourcesCompat.getFont under the R8 name V1.n_2.a, as the font
 * provider calls it: the font resource's typeface, or null when it can't be loaded (the provider
 * then falls back on the default typeface).
 */
package V1

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object n_2 {
    @JvmStatic
    fun a(context: Context, fontRes: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
