/*
 * Serializable pair where either field may be missing from input, decoding as null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class TabBarConditional(
    val threshold: Int? = null,
    val conditional: String? = null
)
