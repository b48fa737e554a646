/*
 * Tab bar styling decoded from JSON; the indicator field reads key selectedTabIndicator, and
 * absent keys default to null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabBarTheme(
    @SerialName("selectedTabIndicator")
    val selectedTabItemIndicator: TabItemIndicator? = null,
    @SerialName("text")
    val text: TabText? = null,
)
