/*
 * Holds a colour as a hex string, which is read and written under the key hex.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ColorConfig(
    @SerialName("hex") val color: String = ""
)
