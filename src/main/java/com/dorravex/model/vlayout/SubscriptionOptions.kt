/*
 * Serializable frequency and quantity flags, both nullable; missing fields decode as false.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SubscriptionOptions")
data class SubscriptionOptions(
    val frequency: Boolean? = false,
    val quantity: Boolean? = false,
)
