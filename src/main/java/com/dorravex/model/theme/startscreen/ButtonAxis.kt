package com.dorravex.model.theme.startscreen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The layout axis along which the start screen's buttons are arranged.
 */
@Serializable
enum class ButtonAxis {
    /**
     * Wire names are lowercase; renaming a constant leaves the JSON unchanged.
     */
    @SerialName("horizontal")
    Horizontal,
    @SerialName("vertical")
    Vertical,
}
