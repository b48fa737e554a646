/*
 * Serializable config carrying a points count that decodes to zero when missing.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierCheckoutPoints(
    @SerialName("points")
    val points: Int = 0
)
