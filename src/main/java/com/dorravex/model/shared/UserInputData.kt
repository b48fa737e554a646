/*
 * Holds a user's current product selections; defaults mean no variation, no options chosen and a
 * quantity of 1.
 */
package com.dorravex.model.shared

import com.dorravex.model.shared.product.ProductVariationState

data class UserInputData(
    val selectedVariation: ProductVariationState? = null,
    val selectedOptionsSelector: Map<String, String> = mapOf(),
    val ctaQuantity: Int = 1,
)
