/*
 * Pairs a default and a selected image URL; each is optional and decodes to null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DrawableStates(
    @SerialName("defaultImageUrl")
    val defaultImageUrl: String? = null,
    @SerialName("selectedImageUrl")
    val selectedImageUrl: String? = null
)
