/**
 * Stands in for Klaviyo's API request (KlaviyoApiRequest; Klaviyo is not served), with the members
 * that the batch sender and the request logger in app.network3 call. Nothing is sent: [open] ends
 * with an IOException, so the batch sender marks the request Failed.
 */
package requests

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.json.JSONObject

open class Request(
    val path: String,
    val method: String = "POST",
) {
    /** The key the request is kept under in the SDK's store. */
    val cacheKey: String = UUID.randomUUID().toString()

    var state: RequestState = RequestState.Unsent
        private set

    /** Send attempts so far; the batch sender counts one before each connect. */
    var attempts: Int = 0

    var body: String? = null
    var json: JSONObject? = null

    val headers: MutableMap<String, String> = mutableMapOf()
    val query: MutableMap<String, String> = mutableMapOf()

    val url: URL
        get() = URL(BASE_URL + path)

    fun updateState(state: RequestState) {
        this.state = state
    }

    /** The name the request logger prints before each state change. */
    fun label(): String = "$method $path"

    fun path(): String = path

    fun headers(): Map<String, String> = headers

    fun query(): Map<String, String> = query

    /** The body as JSON: the one set, else the text body parsed; null without a body. */
    fun jsonBody(): JSONObject? = json ?: body?.let { JSONObject(it) }

    /** Klaviyo is not served here, so no connection is opened. */
    fun open(): HttpURLConnection = throw IOException("Klaviyo is not served: $method $path is not sent")

    /**
     * Sets the state from the response code, as the SDK does: 2xx completes, 429 and 5xx are
     * retried, anything else fails.
     */
    fun handleResponse(connection: HttpURLConnection): RequestState {
        val code = connection.responseCode
        updateState(
            when {
                code in 200..299 -> RequestState.Complete
                code == 429 || code in 500..599 -> RequestState.PendingRetry
                else -> RequestState.Failed
            }
        )
        return state
    }

    private companion object {
        const val BASE_URL = "https://a.klaviyo.com/"
    }
}
