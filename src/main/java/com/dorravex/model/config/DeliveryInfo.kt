/*
 * Holds a minimum delivery time in days; a missing field decodes to zero.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfo(
    @SerialName("minDeliveryTimeInDays")
    val minDeliveryTimeInDays: Int = 0
)
