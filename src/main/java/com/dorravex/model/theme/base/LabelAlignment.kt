/*
 * Label text alignment, serialized as start, end or center and kept as the same word in textValue.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LabelAlignment(val textValue: String) {
    @SerialName("start")
    Start("start"),

    @SerialName("end")
    End("end"),

    @SerialName("center")
    Center("center");

    /**
     * Start.override(null) gives Start; Start.override(End) gives End.
     */
    fun override(overrides: LabelAlignment?) = overrides ?: this
}
