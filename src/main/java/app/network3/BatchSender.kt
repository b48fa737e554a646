package app.network3

import android.net.NetworkCapabilities
import registry.ServiceRegistry as Core
import app.core2.DispatchLambda
import mapping.ConnectionTypeMapper
import network.NetworkMonitor
import requests.RequestState
import prefs.PrefsStore
import java.io.IOException

/**
 * @param sendNow Flag to send the current batch immediately.
 */
internal class BatchSender(
    private var sendNow: Boolean
) : Runnable {
    /**
     * Captured once per instance; retries repost the same instance, so elapsed time counts from
     * construction, not from each retry.
     */
    private val startTime = System.currentTimeMillis()

    // 1 = Wi-Fi, 2 = other connected network, 3 = no network.
    private val networkIndex =
        ConnectionTypeMapper.toIndex(
            NetworkMonitor.connectivityManager()
                .getNetworkCapabilities(NetworkMonitor.connectivityManager().activeNetwork)
                .let { capabilities ->
                    if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        // Wi-Fi wins over other transports; with no active network the
                        // capabilities are null and the value is 3.
                        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        ) 2 else 3
                    } else 1
                }
        )

    /**
     * @property threshold to send a batch.
     */
    private val batchSize: Int = 25

    /**
     * @property retryDelay in milliseconds to wait between retries.
     */
    private var retryDelay = Core.config().networkFlushIntervals[networkIndex].toLong()

    /**
     * Reposting this instance keeps its startTime and any grown retryDelay.
     */
    private fun scheduleRetry() {
        Core.logger().i("Retrying network batch in $retryDelay")

        // The retried batch is no longer sent immediately.
        sendNow = false

        // Retry sending the current batch in some time.
        RequestQueue.handler?.postDelayed(this, retryDelay)
    }

    /**
     * Sends once 25 requests are queued, retryDelay has passed since construction, or sendNow is
     * set. With a 5000 ms delay, 10 queued and 2000 ms elapsed, it only reschedules.
     */
    override fun run() {
        // Calculate elapsed time for the current batch.
        val timeSpent = System.currentTimeMillis() - startTime

        // If the batch is not full and the elapsed time is less than retry delay and is not
        // required to be sent immediately, schedule a retry.
        if (
            RequestQueue.queue.size < batchSize &&
            timeSpent < retryDelay &&
            !sendNow
        ) return scheduleRetry()
        else Core.logger().i("Starting network batch")

        // Process current batch events.
        while (RequestQueue.queue.isNotEmpty()) {
            // Pop first event from the queue.
            val request = RequestQueue.queue.poll()

            val state: RequestState? = if (request != null) {
                // Define callback invoked before the request is sent.
                val beforeSend = DispatchLambda(request, 29)

                /**
                 * Connect to the network and process the request.
                 */
                val capabilities = NetworkMonitor.connectivityManager()
                    .getNetworkCapabilities(NetworkMonitor.connectivityManager().activeNetwork)
                // Without internet the request keeps its current state, which decides below
                // whether it is re-queued.
                if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
                    Core.logger().d("Send prevented while network unavailable")
                    request.state
                } else {
                    // Set the request status to inflight and open a connection to the API.
                    request.updateState(RequestState.Inflight)
                    // An IOException from open, connect or handleResponse marks the request
                    // Failed, so it is removed from disk and dispatched.
                    try {
                        val connection = request.open()
                        try {
                            // Counted before connecting, so a failed connection still counts as an
                            // attempt.
                            request.attempts++
                            beforeSend()
                            connection.connect()
                            request.handleResponse(connection)
                        } finally {
                            // Runs even when handleResponse throws.
                            connection.disconnect()
                        }
                    } catch (exception: IOException) {
                        Core.logger().error(exception.message ?: "")
                        request.updateState(RequestState.Failed)
                        request.state
                    }
                }
            } else null

            // Dispatch event errors
            when (state) {
                null -> Core.logger().error("Queue contains an empty request")

                // Return unsent requests to the queue and stop the batch.
                RequestState.Unsent -> {
                    // Put back at the head to keep queue order; the batch stops until the next
                    // run.
                    RequestQueue.queue.offerFirst(
                        request
                    )
                    break
                }

                // Remove completed requests from the disk cache
                RequestState.Complete,
                RequestState.Failed,
                    -> {
                    // Remove completed event from disk
                    PrefsStore.instance.remove(request.cacheKey)

                    // Reset current network retry delay
                    retryDelay = Core.config().networkFlushIntervals[networkIndex].toLong()

                    // Dispatch completed and failed events.
                    RequestQueue.dispatch(request)
                }

                // Return events to the queue and update the current batch retry delay
                RequestState.PendingRetry -> {
                    // Return event to the queue.
                    RequestQueue.queue.offerFirst(request)

                    // Increase the current batch retry delay.
                    retryDelay *= (request.attempts + 1)

                    // Dispatch the retrying request.
                    RequestQueue.dispatch(request)
                    // On this instance the delay multiplies with each retry until a Complete or
                    // Failed request resets it: 2000 ms after a second attempt becomes 6000 ms.
                    break
                }

                // The polled request is not put back in the queue.
                RequestState.Inflight -> Core.logger().error("Request state was not updated from Inflight")

                else -> Unit
            }
        }

        // Finish the current batch.
        RequestQueue.finishBatch()

        // If requests remain in the queue, schedule a retry.
        if (RequestQueue.queue.isNotEmpty()) scheduleRetry()
        else Core.logger().i("Emptied network queue")
    }
}
