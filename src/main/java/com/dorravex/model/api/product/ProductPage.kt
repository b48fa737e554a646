/*
 * Decodes a page of products with a cursor; missing keys give an empty list and null.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductPage(
    @SerialName("products")
    val products: List<Product> = emptyList(),
    @SerialName("nextCursor")
    val nextCursor: String? = null
)
