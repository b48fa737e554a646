package t5

import w5.JsonReader
import w5.JsonWriter
import w5.d_2
import w5.e_2

/**
 * Stands in for Apollo Kotlin's Adapter under its R8 name (j reads, i and u write); it is an
 * Apollo adapter itself, so the real Apollo code reads and writes through it.
 */
interface a_2<T> : Adapter<T> {
    fun j(reader: d_2, customScalarAdapters: g_2): T

    fun i(writer: e_2, customScalarAdapters: g_2, value: T)

    /** Writes value, as i does; the callers hand over lists typed List<*>. */
    @Suppress("UNCHECKED_CAST")
    fun u(writer: e_2, customScalarAdapters: g_2, value: Any?) = i(writer, customScalarAdapters, value as T)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        j(d_2.of(reader), customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        i(e_2.of(writer), customScalarAdapters, value)
}

/** An Apollo adapter under the R8 name, handing reads and writes on to it. */
internal class WrappedAdapter<T>(private val adapter: Adapter<T>) : a_2<T> {
    override fun j(reader: d_2, customScalarAdapters: g_2): T = adapter.fromJson(reader, customScalarAdapters)

    override fun i(writer: e_2, customScalarAdapters: g_2, value: T) = adapter.toJson(writer, customScalarAdapters, value)
}
