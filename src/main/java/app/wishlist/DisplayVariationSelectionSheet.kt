/*
 * Wishlist event asking for a product's variation choice by id. Equality and hashing use only
 * productId, so two events for the same product are equal.
 */
package app.wishlist

class DisplayVariationSelectionSheet(
    val productId: String
): WishlistEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayVariationSelectionSheet) return false
        if (productId != other.productId) return false
        return true
    }
    override fun hashCode(): Int = productId.hashCode()
    override fun toString(): String = "DisplayVariationSelectionSheet(productId=$productId)"

}
