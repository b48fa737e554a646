package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An optional fixed height and width. */
@Serializable
data class FixedSize(
    /** The height, or null if unset. */
    @SerialName(value = "height")
    val height: Float? = null,
    /** The width, or null if unset. */
    @SerialName(value = "width")
    val width: Float? = null,
)
