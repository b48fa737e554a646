/** Stands in for a cancellation listener (the library is not served), under the name the files use. */
package cancel

/** Told when the work it listens to is cancelled. */
fun interface CancelCallback {
    fun onCancel()
}
