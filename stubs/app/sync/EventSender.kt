/** Stands in for the event tracker SDK's sender (not served): runs each named send task on its executor, in order. */
package app.sync

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class EventSender(private val executor: Executor = Executors.newSingleThreadExecutor()) {
    fun send(name: String, task: Runnable) {
        executor.execute(task)
    }
}
