/** Stands in for a file download library's listener (not served) under the name the files use: told the file once it is on disk. */
package fileevents

import java.io.File

/** Told [file] once it is ready. */
interface FileReadyListener {
    fun setFile(file: File)
}
