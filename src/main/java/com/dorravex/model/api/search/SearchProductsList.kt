/*
 * Decoded product search result holding a product list, a cursor string and a total, each
 * nullable.
 */
package com.dorravex.model.api.search

import com.dorravex.model.api.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The total decodes from a JSON string, not a number, so any arithmetic needs parsing first.
 */
@Serializable
public data class SearchProductsList(
    @SerialName("products")
    val products: List<Product>? = null,
    @SerialName("nextCursor")
    val nextCursor: String? = null,
    @SerialName("totalProducts")
    val totalProducts: String? = null,
)
