package com.dorravex.model.shared.product

/**
 * What the basket (or the wishlist) holds of a product: Unknown when nothing is known, Known with
 * the basket quantity of one variation, Wishlist with the variation that was bookmarked.
 */
sealed class ProductQuantityState {
    object Unknown : ProductQuantityState()

    data class Known(
        val quantity: Int,
        val variationId: String,
        val variationName: String,
        val note: String? = null,
        val sellingPlanId: String? = null,
    ) : ProductQuantityState()

    data class Wishlist(
        val variationId: String,
        val variationName: String,
    ) : ProductQuantityState()
}
