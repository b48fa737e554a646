/*
 * Holds serializable styling for a scroller: orientation, visibility, label themes for its header,
 * characters and selected character, and the spacing between characters.
 */
package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a JSON key is absent, its field takes its default: null for the nullable fields, and 0 for
 * charactersSpacing, the only non-nullable one.
 */
@Serializable
data class ScrollerTheme(
    @SerialName("orientation")
    val orientation: String? = null,
    @SerialName("header")
    val header: LabelTheme? = null,
    @SerialName("charactersStyle")
    val charactersStyle: LabelTheme? = null,
    @SerialName("isHidden")
    val isHidden: Boolean? = null,
    @SerialName("selectedCharacterStyle")
    val selectedCharacterStyle: LabelTheme? = null,
    @SerialName("charactersSpacing")
    val charactersSpacing: Int = 0
)
