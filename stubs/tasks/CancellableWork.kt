/** Stands in for a unit of work that can be cancelled (the library is not served), under the name the files use. */
package tasks

/** Work that stops when [cancel] is called. */
interface CancellableWork {
    fun cancel()
}
