package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lowest price any selling plan of the product gives, or null when the backend sends none.
 */
@Serializable
data class CheapestSellingPlan(
    @SerialName("price")
    val price: Price? = null,
    /** The variation the cheapest plan belongs to; null when the backend names none. */
    @SerialName("variantId")
    val variantId: String? = null,
)
