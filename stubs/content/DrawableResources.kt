/**
 * Stands in for androidx core's ContextCompat under the name the push helper uses: whether a
 * permission is granted, handed on to ContextCompat.checkSelfPermission.
 */
package content

import android.content.Context
import androidx.core.content.ContextCompat

object DrawableResources {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
