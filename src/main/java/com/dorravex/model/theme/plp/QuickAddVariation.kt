/*
 * Groups optional label styles for a quick-add button's normal, out-of-stock and selected looks.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class QuickAddVariation(
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("outOfStockButton")
    val outOfStockButton: LabelTheme? = null,
    @SerialName("selectedButton")
    val selectedButton: LabelTheme? = null,
)
