/*
 * Holds one string key and value pair, each decoded as an empty string when absent from the input.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaFieldConfig(
    @SerialName("key")
    val key: String = "",
    @SerialName("value")
    val value: String = "",
)
