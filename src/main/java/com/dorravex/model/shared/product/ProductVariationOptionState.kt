package com.dorravex.model.shared.product

/**
 * One option of a variation as the screens show it: the option's name and the value this
 * variation takes for it.
 */
data class ProductVariationOptionState(
    val name: String,
    val value: String,
)
