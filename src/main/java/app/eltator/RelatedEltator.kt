package app.eltator

/**
 * related is nullable, so an empty payload still parses.
 */
data class RelatedEltator(
    val related: RelatedProducts?
) {
    override fun toString(): String {
        // The label is Eltator, not the class name.
        return "Eltator(related=$related)"
    }
}
