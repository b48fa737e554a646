/*
 * Serializable pair of selector-button label styles under JSON keys "selected" and "default";
 * either key may be missing and then decodes as null.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectorButtonsTheme(
    @SerialName("selected")
    val selected: LabelTheme? = null,
    @SerialName("default")
    val default: LabelTheme? = null
)
