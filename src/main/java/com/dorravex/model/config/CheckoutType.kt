/*
 * Names the two checkout types, serialized as lowercase strings.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CheckoutType {
    @SerialName("extensibility") Extensibility,
    @SerialName("liquid") Liquid,
}
