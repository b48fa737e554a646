/*
 * Pairs an optional style for the selected tab with one for other tabs.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabBarTheme(
    @SerialName("selectedTabStyle") val selectedTabStyle: TabStyle? = null,
    @SerialName("tabStyle") val tabStyle: TabStyle? = null,
)
