/*
 * Discount of a product: none, or discounted with the original price and percentage kept as
 * strings.
 */
package com.dorravex.model.shared.product

sealed class ProductDiscountState {
    object None : ProductDiscountState()

    data class Discounted(
        val originalPrice: String,
        val percentage: String,
    ) : ProductDiscountState()
}
