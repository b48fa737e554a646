/*
 * Stands in for the value readers Sentry's JsonObjectDeserializer passes as NextValue (R8 merged
 * lambdas, io.sentry.Y): kind 0 reads a string, kind 1 a boolean, from the reader's token reader.
 */
package io.sentry

import io.sentry.vendor.gson.stream.JsonReader

/** Reads one string (kind 0) or boolean (kind 1) from [reader]. */
class Y_2(@JvmField val reader: g0_2, @JvmField val kind: Int) : a0_2 {
    override fun f(): Any? {
        val json = reader.b as JsonReader
        return when (kind) {
            0 -> json.nextString()
            else -> json.nextBoolean()
        }
    }
}
