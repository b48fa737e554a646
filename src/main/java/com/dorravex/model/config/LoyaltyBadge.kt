package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Represents the configuration for the loyalty badge.
 */
@Serializable
data class LoyaltyBadge(
    val productTags: List<String> = listOf(),
    val customerTags: List<String> = listOf(),
    val discountPercentage: Double? = null,
    val content: LabelTheme? = null,
    val alignment: String? = null
)
