/*
 * Serializable settings for a loyalty rewards carousel layout item: image sizing and the reward
 * cell theme.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.loyalty.LoyaltyRewardCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so payloads omitting them still decode.
 */
@Serializable
@SerialName("VLoyaltyRewardsCarousel")
data class VLoyaltyRewardsCarousel(
    val imageSize: ImageTheme? = null,
    val loyaltyRewardCell: LoyaltyRewardCell? = null
) : VLayoutItemAttributes()
