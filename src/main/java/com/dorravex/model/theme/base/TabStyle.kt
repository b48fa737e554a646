/*
 * Describes one tab's indicator color, indicator height and label theme.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabStyle(
    @SerialName("indicatorColor") val indicatorColor: String? = null,
    @SerialName("indicatorHeight") val indicatorHeight: Int? = null,
    @SerialName("label") val label: LabelTheme = LabelTheme(),
)
