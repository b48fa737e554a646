/*
 * Pairs an option name with a list of values and a list of hex codes, each empty when absent from
 * the input.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionConfig(
    @SerialName("name")
    val name: String = "",
    @SerialName("values")
    val values: List<String> = emptyList(),
    @SerialName("hexCodes")
    val hexCodes: List<String> = emptyList(),
)
