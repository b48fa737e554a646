/*
 * Product price in two cases, both holding the lowest variation price; only OriginalPrice adds a
 * discount state.
 */
package com.dorravex.model.shared.product

sealed class PriceState {
    /**
     * Both cases store the same field, so this returns the lowest variation price in either case.
     */
    val originalPrice: String
        get() =
            when (this) {
                is None -> lowestPricedVariationPrice
                is OriginalPrice -> lowestPricedVariationPrice
            }

    /**
     * Only OriginalPrice with a Discounted state counts; None is never discounted.
     */
    val isDiscounted: Boolean
        get() = this is OriginalPrice && discountState is ProductDiscountState.Discounted

    data class None(
        val lowestPricedVariationPrice: String,
    ) : PriceState()

    data class OriginalPrice(
        val lowestPricedVariationPrice: String,
        val discountState: ProductDiscountState,
    ) : PriceState()
}
