/*
 * Serializable search-bar styling in which every field is non-null.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to their defaults, such as width 0 and Padding.empty.
 */
@Serializable
data class EnabledSearchBarTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String = "#00FFFFFF",
    @SerialName("width")
    val width: Int = 0,
    @SerialName("padding")
    val padding: Padding = Padding.empty
)
