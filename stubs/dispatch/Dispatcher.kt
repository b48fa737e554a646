/** Stands in for the event tracker SDK's dispatcher (not served): sends one tracked event on. */
package dispatch

import events.TrackedEvent

fun interface Dispatcher {
    fun dispatch(event: TrackedEvent)
}
