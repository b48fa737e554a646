/*
 * Holds loyalty reward counts for kotlinx serialization, using each property's own name as its
 * serialized key.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any field missing from decoded input falls back to zero.
 */
@Serializable
data class LoyaltyRewardSummary(
    @SerialName("numberOfRewardsCollected") val numberOfRewardsCollected: Int = 0,
    @SerialName("pointsUntilNextReward") val pointsUntilNextReward: Int = 0,
    @SerialName("rewardCost") val rewardCost: Int = 0,
)
