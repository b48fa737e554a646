/**
 * Stands in for the Klaviyo SDK's API request (Klaviyo is not served), as the push helper builds
 * the push token request: made with two values it keeps, then given its body as text and as JSON.
 */
package request

import requests.Request

class NetworkRequest(val first: Any?, val second: Any?) : Request("client/push-tokens/")
