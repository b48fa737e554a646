/*
 * Serializable pair of an optional source and label theme, both null when absent; the theme maps
 * to the "style" key.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TertiaryLabel(
    val source: TertiarySource? = null,
    @SerialName("style") val theme: LabelTheme? = null
)
