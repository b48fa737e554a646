/*
 * Names four start positions, each stored as a camel-case string such as topLeft.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StartPoint {
    @SerialName("topLeft")
    TopLeft,

    @SerialName("bottomRight")
    BottomRight,

    @SerialName("end")
    End,

    @SerialName("center")
    Center,
}
