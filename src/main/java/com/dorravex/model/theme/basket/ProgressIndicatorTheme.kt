/*
 * Describes a progress indicator's colors and sizing as optional values decoded with
 * kotlinx.serialization.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoded input may omit any key.
 */
@Serializable
data class ProgressIndicatorTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("progressColor")
    val progressColor: ColorConfig? = null,
    @SerialName("indicatorWidth")
    val indicatorWidth: Float? = null,
    @SerialName("widthPercentage")
    val widthPercentage: Float? = null,
)
