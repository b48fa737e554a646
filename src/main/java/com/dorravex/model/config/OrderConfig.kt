/*
 * Decodes order cancellation settings; absent JSON fields default to cancellation disallowed with
 * a zero-minute window.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderConfig(
    @SerialName("allowsCancellation")
    val allowsCancellation: Boolean = false,
    @SerialName("cancellationWindowInMinutes")
    val cancellationWindowInMinutes: Int = 0,
)
