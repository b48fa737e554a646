/*
 * Stands in for Auth0's NetworkingClient (com.auth0.android.request.NetworkingClient) as
 * androidx.lifecycle.h0 kind 21 (Auth0's BaseRequest.execute) calls it: it sends the request to
 * [url] with its options and gives the server's response (Auth0's ServerResponse).
 */
package http

import com.auth0.android.request.ServerResponse
import java.io.IOException

fun interface ClientHolder {
    @Throws(IOException::class)
    fun execute(url: String, options: Any?): ServerResponse
}
