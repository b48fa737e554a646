/**
 * Stands in for the Facebook SDK's ML Utils (com.facebook.appevents.ml.Utils) under its R8 name c6.g:
 * [b] the directory the models and rules are cached in.
 */
package c6

import com.facebook.appevents.ml.Utils
import java.io.File

object g_2 {
    /** Utils.getMlDir */
    @JvmStatic
    fun b(): File? = Utils.getMlDir()
}
