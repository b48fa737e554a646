/**
 * Stands in for a file download library's worker (not served) under the name the files use: holds
 * the source and the file it fetched, and runs [onReady] once both are set.
 */
package fileio

import java.io.File

/** A file fetch: its [source], the [file] once on disk and the callback run when it is. */
class FileWorker {
    @JvmField
    var source: FileSource? = null

    @JvmField
    var file: File? = null

    @JvmField
    var onReady: Runnable? = null

    /** The use case the file belongs to (a model's rules are named after it). */
    @JvmField
    var name: String? = null

    /** The version of the file, the second part of its name. */
    @JvmField
    var suffix: String? = null

    /** Where the file is downloaded from; null when it is only read locally. */
    @JvmField
    var url: String? = null
}
