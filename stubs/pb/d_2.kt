/**
 * Stands in for Klaviyo's KlaviyoApiRequest (Klaviyo is not served) under the R8 name pb.d_2, as
 * app.venn.support.AppHelpers.requestFromJson rebuilds a stored request: made from its path,
 * method, queued time and uuid, then given its headers (j), query (k) and body (i). It is the
 * requests.Request stand-in, so nothing is sent.
 */
package pb

import org.json.JSONObject
import requests.Request

open class d_2(
    urlPath: String,
    val requestMethod: g_2,
    val queuedTime: Long,
    val uuid: String,
) : Request(urlPath, requestMethod.name) {
    /** Replaces the request's headers. */
    fun j(headers: Map<String, String>) {
        this.headers.clear()
        this.headers.putAll(headers)
    }

    /** Replaces the request's query parameters. */
    fun k(query: Map<String, String>) {
        this.query.clear()
        this.query.putAll(query)
    }

    /** Sets the request's JSON body; null for none. */
    fun i(body: JSONObject?) {
        json = body
    }
}
