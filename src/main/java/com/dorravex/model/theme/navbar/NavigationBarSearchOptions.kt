/*
 * Navigation bar search settings, where filterEnabled is false when its key is missing.
 */
package com.dorravex.model.theme.navbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationBarSearchOptions(
    @SerialName("filterEnabled")
    val filterEnabled: Boolean = false
)
