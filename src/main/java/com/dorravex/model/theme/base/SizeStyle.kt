/*
 * Holds an optional width and height, each null when its key is absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SizeStyle(
    @SerialName("width") val width: Double? = null,
    @SerialName("height") val height: Double? = null,
)
