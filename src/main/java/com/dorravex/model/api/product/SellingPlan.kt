package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subscription plan a variation can be bought under, with the price changes it brings. Missing
 * keys decode as empty.
 */
@Serializable
data class SellingPlan(
    @SerialName("id")
    val id: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("priceAdjustments")
    val priceAdjustments: List<PriceAdjustment> = emptyList(),
    @SerialName("requiresSellingPlan")
    val requiresSellingPlan: Boolean? = null,
)
