/*
 * Wholesale prices for one variation, decoded from JSON, where any missing key leaves its field
 * null.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WholesalePricing(
    @SerialName("compareAtPrice")
    val compareAtPrice: Price? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("variationId")
    val variationId: String? = null,
)
