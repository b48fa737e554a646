/**
 * Stands in for MoEngage's rest-client request types (Core_RestClient), not served: the request
 * the interceptors pass along, its builder, its method, its payload encryption key and its result
 * (an [ApiError] on failure). Only the members app/network4/RequestInterceptor and
 * app/venn/support/AppHelpers use.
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

/**
 * Copies [request] with added headers, or (the second constructor) starts a new request; the
 * interceptors, the encryption key and the auth flag can be set before [build].
 */
class ApiRequestBuilder(private val request: ApiRequest) {
    private val headers = request.headers.toMutableMap()

    /** The interceptors the built request passes through, in order. */
    val interceptors: MutableList<Interceptor> = request.interceptors.toMutableList()

    /** The key the built request's payload is encrypted with. */
    var networkDataEncryptionKey: NetworkDataEncryptionKey = request.networkDataEncryptionKey

    /** Whether the built request needs the device's authorization token. */
    var authRequired: Boolean = request.authRequired

    /**
     * A new [requestType] request to [uri]: no headers, body or interceptors yet, a JSON content
     * type, a 10 second timeout, logged, uncompressed, no encryption key and no auth.
     */
    constructor(uri: Uri, requestType: RequestType) : this(
        ApiRequest(
            requestType,
            emptyMap(),
            null,
            "application/json",
            uri,
            10,
            true,
            emptyList(),
            NetworkDataEncryptionKey(false, "", ""),
            false,
            false,
        )
    )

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
        val key = networkDataEncryptionKey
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
            interceptors,
            key,
            request.isCompressed,
            authRequired,
        )
    }
}
