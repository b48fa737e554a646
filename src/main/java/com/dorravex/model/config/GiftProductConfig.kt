/*
 * Describes a gift product's availability, spending limit and product and variation IDs for JSON
 * decoding.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null through the defaults.
 */
@Serializable
data class GiftProductConfig(
    @SerialName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerialName("spendingLimit")
    val spendingLimit: Double? = null,
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null
)
