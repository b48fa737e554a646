/*
 * Holds a serialized point count and spend amount with a currency code; absent keys decode to 0 or
 * null.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRewardRateSummary(
    @SerialName("numberOfPoints")
    val numberOfPoints: Int = 0,
    @SerialName("amountToSpend")
    val amountToSpend: Int = 0,
    @SerialName("currencyCode")
    val currencyCode: String? = null
)
