/*
 * Holds optional serializable styling for the filter apply and reset buttons, plus a reset width
 * ratio and spacing.
 */
package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key missing from the input decodes as null.
 */
@Serializable
data class FiltersButtonsTheme(
    @SerialName("apply")
    val apply: LabelTheme? = null,
    @SerialName("reset")
    val reset: LabelTheme? = null,
    @SerialName("resetButtonWidthRatio")
    val resetButtonWidthRatio: Float? = null,
    @SerialName("spacing")
    val spacing: Float? = null
)
