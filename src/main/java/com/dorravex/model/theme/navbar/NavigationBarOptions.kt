/*
 * Holds serializable navigation bar options: leading and trailing item lists plus search settings.
 */
package com.dorravex.model.theme.navbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: lists become empty, and search gets a default
 * NavigationBarSearchOptions instance.
 */
@Serializable
data class NavigationBarOptions(
    @SerialName("leading")
    val leading: List<NavigationBarOptionsItem> = listOf(),
    @SerialName("trailing")
    val trailing: List<NavigationBarOptionsItem> = listOf(),
    @SerialName("search")
    val search: NavigationBarSearchOptions = NavigationBarSearchOptions(),
)
