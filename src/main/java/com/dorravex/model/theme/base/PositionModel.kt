package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * Where a label sits over its container: the corner it starts from and the offsets as fractions
 * of the container's size. Missing keys decode as null.
 */
@Serializable
data class PositionModel(
    val startPoint: StartPoint? = null,
    val xMultiplier: Double? = null,
    val yMultiplier: Double? = null,
)
