package com.dorravex.model.shared.product

/**
 * Keys a list of recommended products by where it shows (the placement or page type) and what it
 * is for (the source or page id); equal pairs share one list.
 */
data class ProductRecommendationKey(
    val placementId: String,
    val sourceId: String,
)
