/*
 * Deserializable response holding an optional maximum, left null when the field is absent.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleLimitResponse(
    @SerialName("max")
    val max: Int? = null,
)
