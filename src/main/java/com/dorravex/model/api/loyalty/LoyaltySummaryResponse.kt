/*
 * Holds a customer's loyalty summary for kotlinx.serialization, plus two helpers that read the
 * current tier index from tierSummary.
 */
package com.dorravex.model.api.loyalty

import com.dorravex.model.config.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only customer has no default, so a payload without it cannot be decoded; every other field falls
 * back to null, 0 or an empty list.
 */
@Serializable
data class LoyaltySummaryResponse(
    @SerialName("customer")
    val customer: Customer,
    @SerialName("tierSummary")
    val tierSummary: LoyaltyTierSummary? = null,
    @SerialName("qrContent")
    val qrContent: String? = null,
    @SerialName("currentPoints")
    val currentPoints: Int = 0,
    @SerialName("rewardRateSummary")
    val rewardRateSummary: Map<String, LoyaltyRewardRateSummary>? = null,
    @SerialName("rewardSummary")
    val rewardSummary: LoyaltyRewardSummary? = null,
    @SerialName("rewards")
    val rewards: List<LoyaltyReward> = emptyList(),
    @SerialName("loyaltyId")
    val loyaltyId: String? = null,
    @SerialName("transactions")
    val transactions: List<LoyaltyTransactions>? = emptyList(),
    @SerialName("cumulativeSpend")
    val cumulativeSpend: Double? = null,
) {
    /** Returns the reward rate summary keyed by the customer's current tier index. */
    fun getRewardRateSummary(): LoyaltyRewardRateSummary? {
        // The map is keyed by tier index as text, so tier index 2 reads key "2"; a missing map,
        // tier or key yields null.
        return rewardRateSummary?.get(tierSummary?.tierIndex?.toString())
    }

    /**
     * A missing tier summary or tier index becomes 0 here, so tier 0 and no tier look the same.
     */
    fun getTierIndex(): Int = tierSummary?.tierIndex ?: 0
}
