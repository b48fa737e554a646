/*
 * Pairs optional title and value label themes; either may be absent from JSON and then decodes as
 * null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.dorravex.model.theme.base.LabelTheme

@Serializable
data class TitleValueLabel(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("value")
    val value: LabelTheme? = null
)
