/**
 * Stands in for MoEngage's rest-client interceptor chain (Core_RestClient), not served: the
 * interceptor interface that app/network4/RequestInterceptor implements and the chain it is
 * handed. Only the members the interceptors call.
 */
package app.chain

import app.rest.ApiError
import app.response.ApiResponse
import io.sentry.internal.debugmeta.c_2

/** One step of a request's interceptor chain: it sees the request and answers with a response. */
interface Interceptor {
    fun intercept(chain: Chain): ApiResponse
}

/**
 * The chain one interceptor is handed: the request as it stands ([value], the request and the
 * result of an earlier attempt), the SDK's log, and [proceed], which passes a request on to the
 * next interceptor and answers with its response.
 */
interface Chain {
    val value: c_2

    fun log(tag: String, message: String)

    fun logError(tag: String, message: String, throwable: Throwable?)

    fun proceed(request: c_2): ApiResponse

    companion object {
        /** The response to a request with no authority (host) to send it to: an error, code -1. */
        @JvmStatic
        fun empty(): ApiResponse = ApiResponse(ApiError(-1, "Request has no authority"))
    }
}
