/*
 * Serializable image preference whose index and alt text both default to null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VennImagePreference(
    @SerialName("index") val index: Int? = null,
    @SerialName("altText") val altText: String? = null
)
