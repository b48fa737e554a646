/*
 * Decorates a call so that synchronous execution logs failures with redacted request details and
 * wraps successful bodies in Success.
 */
package network

import app.network.result.Failure
import app.network.result.Success
import io.sentry.internal.debugmeta.c_2
import okhttp3.Headers
import okhttp3.Request
import timber.log.Timber
import okio.Timeout

internal class LoggingCall(private val delegate: yl.d_2) : yl.d_2 {

    override fun enqueue(callback: yl.g_2) {
        delegate.enqueue(c_2(callback, this, false))
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * Clones are wrapped again so they keep the same logging.
     */
    override fun clone(): yl.d_2 = LoggingCall(delegate.clone())

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() {
        delegate.cancel()
    }

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun execute(): yl.O_2 {
        try {
            val response : yl.O_2 = delegate.execute()
            // A non-success HTTP status is logged and turned into an IllegalStateException;
            // because it is thrown inside the try, the catch below logs it a second time and wraps
            // its message again.
            if(!response.raw().isSuccessful) {
                Timber.w(response.raw().message, "api_call_error", "url:${delegate.request().url.toUrl()}", "headers:${redactedHeaders(delegate.request().headers)}", "body:${delegate.request().body}")
                throw IllegalStateException(Failure(Error(response.raw().message)).toString())
            }

            // The returned response holds Success(body), so callers see the wrapper rather than
            // the raw body.
            return retrofit2.Response.success<Any?>(Success(response.body()))
        } catch (e: Exception) {
            Timber.w(e.message, "api_call_failure", "url:${delegate.request().url.toUrl()}", "headers:${redactedHeaders(delegate.request().headers)}", "body:${delegate.request().body}")
            throw IllegalStateException(Failure(Error(e.message)).toString())
        }
    }

    /**
     * Header names are compared in lower case, so "Cookie: abc" prints as "Cookie: **" while other
     * headers keep their values, one per line.
     */
    private fun redactedHeaders(headers: Headers): String {
        val hidden = setOf("x-shopify-customer-access-token", "customeremail", "customerid", "authorization", "cookie")
        return headers.joinToString(separator = "") { (name, value) ->
            val shown = if (name.lowercase() in hidden) "**" else value
            "$name: $shown\n"
        }
    }

}
