/*
 * Maps string keys to float prices; the prices key has no default.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreeShippingInfo(
    @SerialName("prices")
    val prices: Map<String, Float>
)
