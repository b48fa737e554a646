package app.eltator

/**
 * toplist is nullable, so callers must check it before reading products.
 */
data class EltatorWithToplistB(
    val toplist: ToplistProductsB?
) {
    override fun toString(): String {
        // The label is Eltator, not the class name.
        return "Eltator(toplist=$toplist)"
    }
}
