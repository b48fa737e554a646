/*
 * Stands in for a library's int consumer under the mangled path mediasink.IntSink: it takes the
 * value app.dispatch.DispatchRunnable kind 7 reads from a [mediautil.IntSource].
 */
package mediasink

fun interface IntSink {
    fun accept(value: Int)
}
