/*
 * Holds one nullable productId, printed as Primary(productId=...), like RelatedPrimaryProduct.
 */
package app.eltator

data class ToplistPrimaryProduct(
    val productId: String?
) {
    override fun toString(): String = "Primary(productId=$productId)"
}
