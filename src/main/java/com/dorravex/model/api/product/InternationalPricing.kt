package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The price of a product or variation in one market, keyed by currency and country. Every key
 * may be absent and decodes as null.
 */
@Serializable
data class InternationalPricing(
    @SerialName("currencyCode")
    val currencyCode: String? = null,
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("price")
    val price: Double? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: Double? = null,
)
