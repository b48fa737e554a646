/*
 * Pairs a country code with a currency code for international pricing.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent and then decodes as null.
 */
@Serializable
data class InternationalPricingOption(
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null
)
