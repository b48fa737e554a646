/*
 * Lists four alignment choices that kotlinx.serialization reads and writes as the lowercase name
 * given by each SerialName.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabAlignment {
    @SerialName("start")
    Start,

    @SerialName("center")
    Center,

    @SerialName("end")
    End,

    @SerialName("spaced")
    Spaced,
}
