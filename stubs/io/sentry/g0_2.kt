/*
 * Stands in for Sentry's JsonObjectReader (R8 name io.sentry.g0) as JsonObjectDeserializer reads it:
 * b is the underlying vendored Gson reader, m = beginObject, x = endObject.
 */
package io.sentry

import io.sentry.vendor.gson.stream.a_2
import java.io.Reader

/** Sentry's object reader over [reader]; [b] is the token reader it hands on to. */
class g0_2(reader: Reader) {
    @JvmField
    val b: Any? = a_2(reader)

    /** Consumes the opening brace of an object. */
    fun m() = (b as a_2).beginObject()

    /** Consumes the closing brace of an object. */
    fun x() = (b as a_2).endObject()
}
