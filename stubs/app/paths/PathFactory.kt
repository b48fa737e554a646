/**
 * Stands in for okio's Path.Companion under the mangled path app.paths.PathFactory: File.toOkioPath,
 * handed on to okio's own.
 */
package app.paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathFactory {
    /** Path.get(File) */
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
