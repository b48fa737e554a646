/*
 * Serializable header style with a raw string colour, links and title styling.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null or an empty links list.
 */
@Serializable
data class ProfileLinkHeader(
    val backgroundColor: String? = null,
    val links: List<LinkConfig> = emptyList(),
    val titles: LabelTheme? = null,
)
