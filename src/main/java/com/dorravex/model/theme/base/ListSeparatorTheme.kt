/*
 * Serializable list separator style; every field has a default, so decoding tolerates missing
 * keys.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class ListSeparatorTheme(
    val color: String = "#00FFFFFF",
    val padding: Padding = Padding.empty,
    val width: Int = 0
)
