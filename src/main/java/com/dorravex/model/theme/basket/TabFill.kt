/*
 * Two fill modes, decoded from the strings fill and wrap.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabFill {
    @SerialName("fill")
    Fill,

    @SerialName("wrap")
    Wrap,
}
