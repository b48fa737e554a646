/*
 * Pairs a business type with a key, both defaulting to empty strings when missing from decoded
 * input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessTypeConfig(
    @SerialName("businessType")
    val businessType: String = "",
    @SerialName("key")
    val key: String = ""
)
