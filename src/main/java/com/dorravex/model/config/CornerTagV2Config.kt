/*
 * Serializable optional tag string and image URL; fields missing from input decode as null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class CornerTagV2Config(
    val tag: String? = null,
    val imageUrl: String? = null
)
