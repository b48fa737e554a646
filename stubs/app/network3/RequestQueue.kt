/**
 * Stands in for the Klaviyo SDK's API client (Klaviyo is not served), the service that the push
 * helper looks up in the service registry and hands its push token request to.
 */
package app.network3

import request.NetworkRequest

interface RequestQueue {
    fun enqueue(request: NetworkRequest)
}
