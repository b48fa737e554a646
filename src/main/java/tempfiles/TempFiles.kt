package tempfiles

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Empty files in the app's cache, one folder a prefix. UiHelpers.resolveAppIcon makes one under the
 * attachment's name so that the apps that open such a file can be looked up by its [TempFile.uri].
 */
class TempFiles private constructor(private val context: Context) {

    /** A file made by [create] and its file URI. */
    class TempFile(val file: File, val uri: Uri)

    /** Makes (or reuses) cache/[prefix]/[fileName]; null when it can't be written. */
    fun create(prefix: String, fileName: String): TempFile? =
        try {
            val folder = File(context.cacheDir, prefix)
            folder.mkdirs()
            val file = File(folder, fileName)
            file.createNewFile()
            TempFile(file, Uri.fromFile(file))
        } catch (e: IOException) {
            null
        }

    companion object {
        fun from(context: Context): TempFiles = TempFiles(context.applicationContext ?: context)
    }
}
