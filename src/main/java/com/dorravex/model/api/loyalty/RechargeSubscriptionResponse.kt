/*
 * Wraps portal data with a success flag and optional error text.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data has no default, so decoding fails when its key is absent.
 */
@Serializable
data class RechargeSubscriptionResponse(
    @SerialName("success") val success: Boolean = false,
    @SerialName("data")    val data: RechargeCustomerPortalData,
    @SerialName("error")   val error: String? = null
)
