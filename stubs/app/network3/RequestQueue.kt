/**
 * Stands in for the Klaviyo SDK's API client (Klaviyo is not served): the service that the push
 * helper looks up in the service registry and hands its push token request to, and the queue that
 * the batch sender (app.network3.BatchSender) works through. Requests are kept in memory and each
 * state change goes to the registered callbacks; nothing is sent.
 */
package app.network3

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.ConcurrentLinkedDeque
import request.NetworkRequest
import requests.Request

object RequestQueue {
    /** Requests waiting to be sent, oldest first. */
    val queue: ConcurrentLinkedDeque<Request> = ConcurrentLinkedDeque()

    /** The background handler the batch sender runs and retries on; null until enabled. */
    var handler: Handler? = null
        private set

    private var thread: HandlerThread? = null

    /** Told of every request whose state changed (the request logger among them). */
    val callbacks: MutableList<(Request) -> Unit> = mutableListOf()

    fun enqueue(request: NetworkRequest) {
        queue.offer(request)
        dispatch(request)
    }

    /** Starts the background handler; turning it off stops its thread. */
    fun setBackgroundEnabled(enabled: Boolean) {
        if (enabled && thread == null) {
            val started = HandlerThread("Klaviyo Network Batch").apply { start() }
            thread = started
            handler = Handler(started.looper)
        } else if (!enabled) {
            thread?.quitSafely()
            thread = null
            handler = null
        }
    }

    fun dispatch(request: Request) {
        callbacks.forEach { it(request) }
    }

    /** Ends a batch; the queue lives in memory only, so there is nothing to write back. */
    fun finishBatch() = Unit
}
