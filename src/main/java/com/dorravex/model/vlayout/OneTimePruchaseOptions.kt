/*
 * Holds two JSON flags, frequency and quantity, each false when its key is missing from the input.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("oneTimePruchaseOptions")
@Serializable
data class OneTimePruchaseOptions(
    @SerialName("frequency") val frequency: Boolean? = false,
    @SerialName("quantity") val quantity: Boolean? = false,
)
