/*
 * Stands in for Sentry's vendored Gson JsonReader (io.sentry.vendor.gson.stream.JsonReader) under
 * the R8 name a, with the short names JsonObjectDeserializer calls: j0 = peek, i = beginArray,
 * A = endArray. It is the served reader, so callers that cast to JsonReader get it too.
 */
package io.sentry.vendor.gson.stream

import java.io.Reader

/** Sentry's JSON token reader over [reader]. */
open class a_2(reader: Reader) : JsonReader(reader) {
    /** The next token, without consuming it. */
    fun j0(): JsonToken = peek()

    /** Consumes the opening bracket of an array. */
    fun i() = beginArray()

    /** Consumes the closing bracket of an array. */
    fun A() = endArray()
}
