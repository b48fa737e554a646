package T3

/**
 * Stands in for a class that R8 merged into this name: string-building helpers that R8 outlined
 * from the callers.
 */
class a_2 private constructor() {
    companion object {
        /** The builder's text, then first and second. */
        @JvmStatic
        fun m(builder: StringBuilder, first: Any?, second: Any?): String =
            builder.append(first).append(second).toString()
    }
}
