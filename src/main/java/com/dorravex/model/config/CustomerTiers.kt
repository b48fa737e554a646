/*
 * Serializable tier entry whose name and tag are each null when missing from the input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTiers(
    @SerialName("name")
    val name: String? = null,
    @SerialName("tag")
    val tag: String? = null
)
