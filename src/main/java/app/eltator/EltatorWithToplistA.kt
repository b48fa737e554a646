package app.eltator

/**
 * toplist is nullable, so callers must check it before reading products.
 */
data class EltatorWithToplistA(
    val toplist: ToplistProducts?
) {
    override fun toString(): String {
        // The label is Eltator, not the class name.
        return "Eltator(toplist=$toplist)"
    }
}
