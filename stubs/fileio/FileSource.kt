/** Stands in for a file download library's source (not served) under the name the files use: where a file is fetched from. */
package fileio

/** Where a [FileWorker]'s file comes from. */
interface FileSource
