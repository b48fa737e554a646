/*
 * Serializable pair of float multipliers, discounted and non-discounted, each defaulting to 0.0
 * when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierPointMultipliers(
    @SerialName("discountedMultiplier")
    val discountedMultiplier: Float = 0.0F,
    @SerialName("nonDiscountedMultiplier")
    val nonDiscountedMultiplier: Float = 0.0F
)
