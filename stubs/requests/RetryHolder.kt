/*
 * Stands in for Auth0's BaseRequest (internal to the library, its fields private) as
 * androidx.lifecycle.h0 kind 21 (its execute) reads it; this class holds them itself: the error
 * adapter, the networking client, the [url], the request options and the result parser.
 */
package requests

class RetryHolder(
    @JvmField val errorAdapter: Any?,
    @JvmField val client: Any?,
    @JvmField val url: Any?,
    @JvmField val options: Any?,
    @JvmField val parser: Any?,
)
