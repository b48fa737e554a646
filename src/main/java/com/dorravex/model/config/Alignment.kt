/*
 * Enumerates the alignment values; kotlinx.serialization reads and writes each one under the
 * lowercase name in its annotation.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Alignment
 */
@Serializable
enum class Alignment {
    @SerialName("left")
    Left,

    @SerialName("center")
    Center,

    @SerialName("right")
    Right,

    @SerialName("start")
    Start,

    @SerialName("end")
    End,
}
