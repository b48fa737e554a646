/*
 * Holds an optional cell size; the -1 defaults and any non-positive value mean unset.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CellSizeOverride(
    @SerialName("height") val height: Float = -1f,
    @SerialName("width") val width: Float = -1f,
) {
    fun overrideBothDimensions(): Boolean = height > 0 && width > 0
    /**
     * Width 120 with height -1 gives true.
     */
    fun overrideWidth(): Boolean = width > 0 && height <= 0
}
