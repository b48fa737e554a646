/*
 * Decodes customer portal details from snake_case JSON keys into String properties.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to empty strings, and expiresAt stays as unparsed text.
 */
@Serializable
data class RechargeCustomerPortalData(
    @SerialName("base_url")        val baseUrl: String = "",
    @SerialName("customer_hash")   val customerHash: String = "",
    @SerialName("expires_at")      val expiresAt: String = "",
    @SerialName("portal_url")      val portalUrl: String = "",
    @SerialName("temp_token")      val tempToken: String = ""
)
