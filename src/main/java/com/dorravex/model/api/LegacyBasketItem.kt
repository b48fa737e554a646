/*
 * Serializable basket entry that refers to one product variation by its index, with a quantity.
 */
package com.dorravex.model.api

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import kotlinx.serialization.Serializable

@Serializable
data class LegacyBasketItem(
    val product: Product = Product(),
    val variationIndex: Int = 0,
    val quantity: Int = 0
) {
    /**
     * Looked up on each read; variationIndex must lie within product.variations or the list access
     * throws.
     */
    val variation: ProductVariationConfig
        get() = product.variations[variationIndex]
}
