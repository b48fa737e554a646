/*
 * Defines two selector layouts, which serialize as the lowercase SerialName strings.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VSingleVariationSelectorType {
    @SerialName("standard")
    STANDARD,

    @SerialName("grid")
    GRID,
}
