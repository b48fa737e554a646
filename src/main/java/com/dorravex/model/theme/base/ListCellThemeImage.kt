/*
 * Holds serializable image sizing, content mode and padding for a list cell, each field null when
 * absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class ListCellThemeImage(
    val width: Int? = null,
    val heightMultiplier: Float? = null,
    val contentMode: String? = null,
    val padding: Padding? = null,
)
