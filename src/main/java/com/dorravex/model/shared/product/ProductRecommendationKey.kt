package com.dorravex.model.shared.product

/**
 * Keys a list of recommended products by where it shows ([uuid]: the placement, the module's uuid
 * when it has no placement id, or the page type) and what it is for (the source or page id); equal
 * pairs share one list. A photo grid shows the lists whose uuid is its module's.
 */
data class ProductRecommendationKey(
    val uuid: String,
    val sourceId: String,
)
