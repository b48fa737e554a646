/*
 * Holds one serializable product condition: a type, which falls back to Unknown when absent, plus
 * optional value and key strings.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductConditionConfig(
    @SerialName("type") val type: ProductConditionType = ProductConditionType.Unknown,
    @SerialName("value") val value: String? = null,
    @SerialName("key") val key: String? = null,
)
