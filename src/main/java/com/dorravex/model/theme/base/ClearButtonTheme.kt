/*
 * Serializable clear-button theme; each of mode, icon color and icon stays null when absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClearButtonTheme(
    @SerialName("clearMode") val clearMode: ClearMode? = null,
    @SerialName("iconColor") val iconColor: String? = null,
    @SerialName("icon") val icon: ImageTheme? = null,
)
