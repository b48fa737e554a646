/*
 * Holds a loyalty tier's index and name; absent fields decode as tier 0 and null.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyTierSummary(
    @SerialName("tierIndex")
    val tierIndex: Int = 0,
    @SerialName("tierName")
    val tierName: String? = null,
)
