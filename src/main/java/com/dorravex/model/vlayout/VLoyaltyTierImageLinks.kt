/*
 * Serializable layout item that maps string keys to LoyaltyTier entries.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is "tiers", not "tier"; an absent key decodes as an empty map.
 */
@Serializable
@SerialName("VLoyaltyTierImageLinks")
data class VLoyaltyTierImageLinks(
    @SerialName("tiers")
    val tier: Map<String, LoyaltyTier> = emptyMap()
) : VLayoutItemAttributes()
