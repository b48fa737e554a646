/**
 * Stands in for AndroidX core's ContextCompat under the name the relocated Coil code uses
 * (compat.ContextServices): the system service of a class. Hands on to ContextCompat.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextServices {
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
