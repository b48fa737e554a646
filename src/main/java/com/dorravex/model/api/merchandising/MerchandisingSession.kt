/*
 * Serializable holder for an optional merchandising session ID, null when absent from the JSON.
 */
package com.dorravex.model.api.merchandising

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MerchandisingSession(
    @SerialName("merchandisingSID")
    val merchandisingSID: String? = null
)
