package w5

/**
 * Stands in for Apollo Kotlin's JsonWriter under its R8 name: a writer that hands every call on
 * to the real Apollo writer; C writes a field name.
 */
class e_2(val writer: JsonWriter) : JsonWriter by writer {
    /** Writes the next field's name (Apollo's name). */
    fun C(name: String): e_2 {
        writer.name(name)
        return this
    }

    companion object {
        /** The writer as an e_2, wrapping it only when it is not one already. */
        fun of(writer: JsonWriter): e_2 = writer as? e_2 ?: e_2(writer)
    }
}
