/**
 * Stands in for the measurement SDK's deferred log-event task (obfuscated, its body private to
 * the served SDK): an event ([origin], [name], [params]) that [sink] logged, run later on the
 * worker. Guess: the service that consumes it is not reachable from the app, so running it hands
 * the event to nothing further; [kind] only tells which of the SDK's tasks it was.
 */
package app.measurement

import android.os.Bundle

class EventDispatch(
    @JvmField val sink: Any?,
    @JvmField val origin: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}
