/*
 * Stands in for a library's int supplier under the mangled path mediautil.IntSource: the value
 * that app.dispatch.DispatchRunnable kind 7 reads and hands to an [mediasink.IntSink].
 */
package mediautil

fun interface IntSource {
    fun read(): Int
}
