/*
 * Value of RelatedEltator.related: a nullable list of untyped primary entries, printed as Related.
 */
package app.eltator

data class RelatedProducts(
    val primary: List<*>?
) {
    override fun toString(): String {
        return "Related(primary=$primary)"
    }
}
