/*
 * Lists border shapes by their serialized name; circle is the only one, written as "circle".
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BorderShape {
    @SerialName("circle")
    CIRCLE,
}
