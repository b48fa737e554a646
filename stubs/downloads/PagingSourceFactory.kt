/*
 * Stands in for datatransport's retries Function<HttpRequest, HttpResponse, IOException> as
 * CctTransportBackend's send function (app.callback.CallbackRouter) implements it; its apply would
 * clash with the router's other apply, so the send is named [sendRequest]. Its response is
 * app.adapters.RetryPolicy (CctTransportBackend's package-private HttpResponse).
 */
package downloads

import app.adapters.RetryPolicy
import java.io.IOException

/** Sends one request and gives the response. */
interface PagingSourceFactory {
    @Throws(IOException::class)
    fun sendRequest(request: Any?): RetryPolicy
}
