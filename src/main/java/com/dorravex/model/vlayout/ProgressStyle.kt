/*
 * Serializable settings for drawing a progress indicator: background and progress colors,
 * indicator width and a width fraction.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take defaults: colors null, indicatorWidth 1, widthPercentage 1f; indicatorWidth
 * also accepts explicit null.
 */
@Serializable
data class ProgressStyle(
        @SerialName("backgroundColor")
        val backgroundColor: ColorConfig? = null,
        @SerialName("indicatorWidth")
        val indicatorWidth: Int? = 1,
        @SerialName("progressColor")
        val progressColor: ColorConfig? = null,
        @SerialName("widthPercentage")
        val widthPercentage: Float = 1f)
