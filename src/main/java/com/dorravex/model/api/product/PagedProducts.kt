package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One page of products with the cursor of the next page (null on the last page) and, for
 * searches, the total the backend reports.
 */
@Serializable
data class PagedProducts(
    val products: List<Product>,
    val nextCursor: String? = null,
    val totalProducts: String? = null,
)
