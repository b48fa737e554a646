/*
 * Enumerates the option display modes, read from the JSON strings "text" and "swatchImage".
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OptionDisplayType {
    @SerialName("text")
    Text,

    @SerialName("swatchImage")
    SwatchImage,
}
