/**
 * Stands in for Zendesk's UI utilities under their R8 name y.e (Zendesk is not served), as the
 * end-user cell's background tint (UiHelpers.applyCellBackground) calls it: [c0] is the colour a
 * theme attribute resolves to, or the colour resource [fallbackColor] when the theme does not set it.
 */
package y

import android.content.Context
import android.util.TypedValue

object e_2 {
    @JvmStatic
    fun c0(attr: Int, context: Context, fallbackColor: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else context.getColor(fallbackColor)
    }
}
