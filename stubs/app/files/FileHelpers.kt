/**
 * Stands in for kotlin.io's FilesKt under the mangled path app.files.FileHelpers: File.resolve,
 * handed on to kotlin.io's own.
 */
package app.files

import java.io.File

object FileHelpers {
    /** File.resolve(String) */
    @JvmStatic
    fun resolve(parent: File, relative: String): File = parent.resolve(relative)
}
