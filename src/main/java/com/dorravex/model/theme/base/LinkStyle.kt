package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A link applied to a substring of the parent text.
 */
@Serializable
data class LinkStyle(
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("parentSubstringLength")
    val parentSubstringLength: Int = 0,
    @SerialName("parentSubstringStartingIndex")
    val parentSubstringStartingIndex: Int = 0,
)
