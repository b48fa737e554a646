/**
 * Stands in for MoEngage's rest-client request types (Core_RestClient), not served: the request
 * the interceptors pass along, its builder, its method, its payload encryption key and its result
 * (an [ApiError] on failure). Only the members app/network4/RequestInterceptor uses.
 */
package app.rest

import android.net.Uri
import app.chain.Interceptor
import app.errors.RequestException
import java.security.InvalidKeyException
import org.json.JSONObject

/** The HTTP method of a request. */
enum class RequestType {
    GET,
    POST,
}

/** The key a request's payload is encrypted with, when [isEnabled], and its version. */
class NetworkDataEncryptionKey(
    @JvmField val isEnabled: Boolean,
    @JvmField val decodedEncryptionKey: String,
    @JvmField val keyVersion: String,
)

/** The outcome of a request. */
interface ApiResult

/** A failed request: the HTTP status (or the SDK's own negative code) and the message. */
class ApiError(@JvmField val code: Int, @JvmField val message: String) : ApiResult

/** One request to the SDK's backend, with the interceptors it passes through. */
class ApiRequest(
    @JvmField val requestType: RequestType,
    @JvmField val headers: Map<String, String>,
    @JvmField val body: JSONObject?,
    @JvmField val contentType: String,
    @JvmField val uri: Uri,
    @JvmField val timeout: Int,
    @JvmField val shouldLog: Boolean,
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val networkDataEncryptionKey: NetworkDataEncryptionKey,
    @JvmField val isCompressed: Boolean,
    @JvmField val authRequired: Boolean,
)

/** Copies [request] with added headers. */
class ApiRequestBuilder(private val request: ApiRequest) {
    private val headers = request.headers.toMutableMap()

    fun addHeader(name: String, value: String): ApiRequestBuilder {
        headers[name] = value
        return this
    }

    /**
     * A GET request with a body, or an enabled encryption key without key or version, throws, as
     * RequestInterceptor's retry checks do.
     */
    fun build(): ApiRequest {
        if (request.requestType == RequestType.GET && request.body != null) {
            throw RequestException("GET request cannot have a body.")
        }
        val key = request.networkDataEncryptionKey
        if (key.isEnabled && (key.decodedEncryptionKey.isEmpty() || key.keyVersion.isEmpty())) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }
        return ApiRequest(
            request.requestType,
            headers,
            request.body,
            request.contentType,
            request.uri,
            request.timeout,
            request.shouldLog,
            request.interceptors,
            key,
            request.isCompressed,
            request.authRequired,
        )
    }
}
