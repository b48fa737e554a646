/*
 * Wraps one optional swatch url, null when the key is absent.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwatchConfig(
    @SerialName("url")
    val url: String? = null,
)
