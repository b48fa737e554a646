/*
 * Stands in for the Shopify Buy SDK's dispatch of an enqueued graph call (the runnable that
 * RealGraphCall.enqueue hands its executor; the SDK is not served) under the name the query calls
 * use: it sends the call's operation, reads the answer and hands the result to the callback,
 * trying again after a network failure as the call's retry terms allow.
 */
package messaging

import app.adapters.RetryPolicy
import app.network2.GraphqlRequestFactory
import app.network2.QueryCall
import app.ui.filter.FailureResult
import app.ui.filter.GraphException
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Runs [call] once on its executor: a GraphSuccess when the server answered with data or errors,
 * a FailureResult when it could not be reached (after [retryPolicy]'s attempts), answered with
 * a failed status, or sent an unreadable body.
 */
class QueryCallRunnable<T : Any>(
    val call: QueryCall<T>,
    val retryPolicy: RetryPolicy,
    val callback: (T) -> Unit,
) : Runnable {
    private var attempt = retryPolicy.attempt

    override fun run() {
        val result: GraphResult = try {
            GraphqlRequestFactory.createCall(call.client, call.operation, call.serverUrl, call.cachePolicy)
                .execute().use { response ->
                    if (!response.isSuccessful) {
                        FailureResult(GraphException("HTTP(${response.code}) ${response.message}"))
                    } else {
                        GraphSuccess(call.dispatchState.parse(response.body?.string() ?: ""))
                    }
                }
        } catch (e: IOException) {
            // A network failure is tried again while attempts are left, after the policy's delay.
            if (++attempt < retryPolicy.maxAttempts) {
                call.executor.schedule(this, retryPolicy.delayMillis, TimeUnit.MILLISECONDS)
                return
            }
            FailureResult(GraphException(e.message, e))
        } catch (e: GraphException) {
            FailureResult(e)
        }
        @Suppress("UNCHECKED_CAST")
        callback(result as T)
    }
}
