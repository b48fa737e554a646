/*
 * Serializable pair of optional top-corner integers; fields missing from input decode as null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class CornerRadius(
    val topStart: Int? = null,
    val topEnd: Int? = null
)
