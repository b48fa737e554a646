/*
 * Holds one nullable productId, which toString prints under the Primary label.
 */
package app.eltator

data class RelatedPrimaryProduct(
    val productId: String?
) {
    override fun toString(): String = "Primary(productId=$productId)"
}
