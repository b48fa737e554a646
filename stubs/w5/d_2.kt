package w5

/**
 * Stands in for Apollo Kotlin's JsonReader under its R8 name: a reader that hands every call on
 * to the real Apollo reader; V is selectName.
 */
class d_2(val reader: JsonReader) : JsonReader by reader {
    /** Index in names of the next field's name, or -1 (Apollo's selectName). */
    fun V(names: List<String>): Int = reader.selectName(names)

    companion object {
        /** The reader as a d_2, wrapping it only when it is not one already. */
        fun of(reader: JsonReader): d_2 = reader as? d_2 ?: d_2(reader)
    }
}
