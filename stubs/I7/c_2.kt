/**
 * Stands in for Volley's NetworkResponse (R8 name I7.c; Volley is not served): the body and headers
 * of one HTTP response.
 */
package I7

class c_2(
    /** The response body. */
    @JvmField val d: ByteArray?,
    /** The response headers, one value a name. */
    @JvmField val e: Map<String, String>?,
    /** All response headers, repeated names kept. */
    @JvmField val f: List<*>?,
)
