/** Stands in for the event tracker SDK's send task (not served): hands one event to the tracker's dispatcher. */
package app.sync

import dispatch.Dispatcher
import events.TrackedEvent

class SendTask(
    private val sender: EventSender,
    private val event: TrackedEvent,
    private val dispatcher: Dispatcher,
    private val name: String,
) : Runnable {
    override fun run() {
        dispatcher.dispatch(event)
    }
}
