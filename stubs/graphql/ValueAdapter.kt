/*
 * Stands in for Apollo Kotlin's response adapter (com.apollographql.apollo.api.Adapter) under the
 * names that androidx.lifecycle.U_2's list adapter uses: read and write for fromJson and toJson.
 * It is an Apollo adapter, so Apollo calls it as one.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** An Apollo adapter of one value, read and written through [read] and [write]. */
interface ValueAdapter : Adapter<Any?> {
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any?

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        write(writer, customScalarAdapters, value)
}
