package com.dorravex.model.vlayout

import Bk.SerialName
import Bk.Serializable

@Serializable
enum class VSingleVariationSelectorType {
    /**
     * Encoded and decoded by these lowercase names, not the constant names.
     */
    @SerialName("standard")
    STANDARD,

    @SerialName("grid")
    GRID,
}
