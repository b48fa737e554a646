/*
 * Wishlist event carrying the outcome of adding to the basket. Equality and hashing use only that
 * result, so events with equal results compare equal.
 */
package app.wishlist

import basket.AddToBasketResult as BasketResult

class AddToBasketResult(
    val result: BasketResult
) : WishlistEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToBasketResult) return false
        if (result != other.result) return false
        return true
    }
    override fun hashCode(): Int = result.hashCode()
    override fun toString(): String = "AddToBasketResult(result=$result)"
}
