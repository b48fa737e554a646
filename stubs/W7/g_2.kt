/**
 * Stands in for the Facebook SDK's model download callback (the private lambda of
 * com.facebook.appevents.ml.ModelManager's download, R8 name W7.g) that hands a downloaded model
 * file to the waiting task handlers ([slaves]): the library keeps it private, and only the
 * never-called AppUtils.syncCachedFile builds it, so [a] does nothing. [kind] tells apart the cases
 * of the class R8 merged it into.
 */
package W7

import com.facebook.appevents.internal.FileDownloadTask
import java.io.File

class g_2(
    @Suppress("unused") private val slaves: ArrayList<*>,
    @Suppress("unused") private val kind: Int,
) : FileDownloadTask.Callback {
    /** onComplete(file) under its R8 name a. */
    fun a(file: File) {}

    override fun onComplete(file: File) = a(file)
}
