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

        /** first, second, third and fourth joined in order. */
        @JvmStatic
        fun h(first: String?, second: String?, third: String?, fourth: String?): String =
            StringBuilder().append(first).append(second).append(third).append(fourth).toString()
    }
}
