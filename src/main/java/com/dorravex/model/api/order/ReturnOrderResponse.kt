/*
 * Holds a return result; success must be present, and a missing error decodes as an empty string.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnOrderResponse(
    @SerialName("success") val success: Boolean,
    @SerialName("error") val error: String? = "",
)
