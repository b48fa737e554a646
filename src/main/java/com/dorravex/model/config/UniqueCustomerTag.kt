/*
 * Serializable title and tag string pair; both fields are required when decoded.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UniqueCustomerTag(
    @SerialName("title") val title: String,
    @SerialName("tag") val tag: String
)
