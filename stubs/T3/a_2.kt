package T3

/**
 * Stands in for a class that R8 merged into this name: string-building helpers that R8 outlined
 * from the callers, and [x], the outlined closing of three composer groups in turn (each a node
 * when its flag says so), as ScreenSupport.categoryRowsColumn closes its content group, its column
 * node and its branch group.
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

        /** composer.end(first); composer.end(second); composer.end(third). */
        @JvmStatic
        fun x(composer: p0.p_2, first: Boolean, second: Boolean, third: Boolean) {
            composer.p(first)
            composer.p(second)
            composer.p(third)
        }
    }
}
