package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Padding in dp on each side, in the order top, right, bottom, left. A missing key decodes as 0.
 */
@Serializable
data class Padding(
    @SerialName(value = "top")
    val top: Int = 0,
    @SerialName(value = "right")
    val right: Int = 0,
    @SerialName(value = "bottom")
    val bottom: Int = 0,
    @SerialName(value = "left")
    val left: Int = 0,
) {
    companion object {
        /** No padding on any side. */
        val empty: Padding = Padding()
    }
}
