package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value a variation takes for one of the product's options, such as "Red" for "Color".
 * Missing keys decode as empty strings.
 */
@Serializable
data class OptionValueConfig(
    @SerialName("name")
    val name: String = "",
    @SerialName("value")
    val value: String = "",
)
