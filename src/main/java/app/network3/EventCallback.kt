package app.network3

import registry.ServiceRegistry as Core
import app.lifecycle2.ActivityEvent
import app.lifecycle2.Event as Event2
import org.json.JSONObject
import requests.Request
import requests.RequestState

internal object EventCallback {

    /**
     * Callback for logging request state changes.
     */
    val REQUEST_LOGGER: (Request) -> Unit = { request ->
        // Log based on request state
        when (request.state) {
            // Failed and any other state fall into the else branch and are logged as failures at
            // warning level.
            RequestState.Complete -> Core.logger().i(
                "${request.label()} Request completed"
            )
            RequestState.Unsent -> Core.logger().d(
                "${request.label()} Request enqueued"
            )
            RequestState.Inflight -> Core.logger().d(
                "${request.label()} Request inflight"
            )
            RequestState.PendingRetry -> Core.logger().w(
                "${request.label()} Request retrying"
            )
            else -> Core.logger().w(
                "${request.label()} Request failed"
            )
        }

        // Log request body if it exists
        request.body?.apply {
            // Pretty print the body
            val body = request.jsonBody()?.toString()?.let {
                // Re-parsed only to print the body with two-space indentation.
                JSONObject(it).toString(2)
            }

            // Log formatted JSON request body
            Core.logger().v("${request.url}: ${request.path()}")
            Core.logger().v("Headers: ${request.headers()}")
            Core.logger().v("Query: ${request.query()}")
            Core.logger().v("Body: $body")
            // this@apply is the raw request body, not the formatted string.
            Core.logger().v("${request.method} ${this@apply}")
        }

        // Return Unit
        Unit
    }

    /**
     * Callback for handling events.
     */
    val EVENT_HANDLER: (Event2) -> Unit = {
        // Force start processing queue
        if (it is ActivityEvent) RequestQueue.setBackgroundEnabled(true)
    }

    /**
     * Callback for starting or stopping the [RequestQueue] background handler.
     */
    val BACKGROUND_HANDLER: (Boolean) -> Unit = { enabled ->
        // Start/Stop batch sender
        if (enabled) RequestQueue.setBackgroundEnabled(true)
        else {
            // Removes every pending callback and message, including retries posted by BatchSender,
            // while queued requests stay in the queue. Nothing happens when handler is null.
            RequestQueue.handler?.removeCallbacksAndMessages(null)
            Core.logger().i("Stopped background handler")
        }
    }
}
