/*
 * Decodes string overrides from the JSON "android" object; if that object is absent, the map is
 * empty.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverrideString(
    @SerialName("android")
    val android: Map<String, String> = emptyMap(),
)
