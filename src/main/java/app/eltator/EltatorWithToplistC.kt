package app.eltator

/**
 * toplist is nullable, so callers must check it before reading products.
 */
data class EltatorWithToplistC(
    val toplist: ToplistProductsC?
) {
    override fun toString(): String {
        // The label is Eltator, not the class name.
        return "Eltator(toplist=$toplist)"
    }
}
