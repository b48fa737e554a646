/**
 * Stands in for the Attentive SDK's API client (Attentive is not served), made with the OkHttp
 * client and a retry backoff. [resolveDomain] hands the callback on once the domain is known; here
 * nothing is asked of Attentive's servers, so the callback is kept and not called.
 */
package app.sync

import okhttp3.OkHttpClient
import retry.Backoff

class ApiClient(val httpClient: OkHttpClient, val backoff: Backoff) {
    var pendingCallback: Any? = null

    fun resolveDomain(domain: String, callback: Any?) {
        pendingCallback = callback
    }
}
