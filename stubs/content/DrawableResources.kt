/**
 * Stands in for androidx core's ContextCompat under the name the push helper and the icon provider
 * use: whether a permission is granted and a drawable by id, handed on to ContextCompat's
 * checkSelfPermission and getDrawable.
 */
package content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableResources {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
