/*
 * Serializable holder for an optional title and the Tab values used for the unselected and
 * selected states.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode to null.
 */
@Serializable
data class TabStructure(
    @SerialName("title") val title: String? = null,
    @SerialName("unselectedTab") val unselectedTab: Tab? = null,
    @SerialName("selectedTab") val selectedTab: Tab? = null,
)
