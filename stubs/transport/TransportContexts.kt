/**
 * Stands in for datatransport's TransportContext.builder() under the mangled name the merged
 * SQLiteEventStore row reader (util.message.a_2) uses: a new builder, in the stand-in form the
 * callers fill (com.google.firebase.auth.e_2: q backend name, c priority, b extras, h build).
 */
package transport

object TransportContexts {
    @JvmStatic
    fun newBuilder(): com.google.firebase.auth.e_2 = com.google.firebase.auth.e_2()
}
