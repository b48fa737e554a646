/**
 * Stands in for Volley's Cache.Entry (R8 name q5.b; Volley is not served): a cached response body
 * with its validators and expiry times.
 */
package q5

class b_2 {
    /** The response body. */
    @JvmField var a: ByteArray? = null

    /** ETag, for cache validation. */
    @JvmField var b: String? = null

    /** The server's Date, in epoch ms. */
    @JvmField var c: Long = 0L

    /** Last-Modified, in epoch ms. */
    @JvmField var d: Long = 0L

    /** Hard expiry (ttl), in epoch ms. */
    @JvmField var e: Long = 0L

    /** Soft expiry (softTtl), in epoch ms. */
    @JvmField var f: Long = 0L

    /** The response headers. */
    @JvmField var g: Map<String, String>? = null

    /** All response headers, repeated names kept. */
    @JvmField var h: List<*>? = null
}
