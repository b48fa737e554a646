/*
 * Holds optional style settings for a progress display: label themes for the earned and not-earned
 * states, plus an image, a progress indicator and a background color, all read through
 * kotlinx.serialization.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any missing key decodes to null, except backgroundColor, which falls back to a fixed color
 * string.
 */
@Serializable
data class FreeShippingProgressTheme(
    @SerialName("earnedLabel")
    val earnedLabel: LabelTheme? = null,
    @SerialName("notEarnedLabel")
    val notEarnedLabel: LabelTheme? = null,
    @SerialName("notEarnedValueLabel")
    val notEarnedValueLabel: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("progressIndicator")
    val progressIndicator: ProgressIndicatorTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String = "#00FFFFFF",
)
